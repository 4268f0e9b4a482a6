/*
 * One entitlement from JSON; Gson leaves source or value null when absent.
 */
package com.dravivan.android.core.common.subscription.data.network

import com.google.gson.annotations.SerializedName

data class Entitlement(
    @SerializedName("source") val source: String?,
    @SerializedName("value") val value: String?,
)
