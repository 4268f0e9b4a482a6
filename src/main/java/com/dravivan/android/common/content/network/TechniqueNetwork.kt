/*
 * Nested technique payload with a display name and two media ids, read by Gson.
 */
package com.dravivan.android.common.content.network

import com.google.gson.annotations.SerializedName

data class TechniqueNetwork(
    @SerializedName("name")
    val name: String,

    @SerializedName("iconMediaId")
    val iconMediaId: Int,

    @SerializedName("videoMediaId")
    val videoMediaId: Int
)
