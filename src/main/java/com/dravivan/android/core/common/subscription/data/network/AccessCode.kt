/*
 * Holds an access code and the list of entitlements it grants, read from JSON by Gson.
 */
package com.dravivan.android.core.common.subscription.data.network

import com.google.gson.annotations.SerializedName

data class AccessCode(
    @SerializedName("code") val code: String?,
    @SerializedName("entitlements") val entitlements: List<Entitlement> = listOf(),
)
