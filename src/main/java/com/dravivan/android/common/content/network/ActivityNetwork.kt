/*
 * Gson fills these fields from the matching JSON keys; only privilegeRequirement is declared
 * nullable.
 */
package com.dravivan.android.common.content.network

import com.google.gson.annotations.SerializedName

data class ActivityNetwork(
    @field:SerializedName("format") val format: String,
    @field:SerializedName("name") val name: String,
    @field:SerializedName("privilegeRequirement")
    val privilegeRequirement: String?
)
