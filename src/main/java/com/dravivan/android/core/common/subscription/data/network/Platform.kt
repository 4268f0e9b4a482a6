/*
 * Billing platform a subscription belongs to, read from its JSON name.
 */
package com.dravivan.android.core.common.subscription.data.network

import com.google.gson.annotations.SerializedName

enum class Platform {
    @SerializedName("GOOGLE")
    GOOGLE,

    /**
     * The JSON value APPLE maps to IOS, so wire name and enum name differ here.
     */
    @SerializedName("APPLE")
    IOS,

    @SerializedName("ZUORA")
    ZUORA,
    UNKNOWN,
}
