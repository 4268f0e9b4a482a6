/*
 * Lists the subscription types a plan may carry, each bound to an identical JSON string.
 */
package com.dravivan.android.core.common.subscription.data.network

import com.google.gson.annotations.SerializedName

enum class UserCurrentSubscriptionTypeNetwork {

    @SerializedName("B2B")
    B2B,

    @SerializedName("B2C")
    B2C,

    @SerializedName("PARTNERSHIPS")
    PARTNERSHIPS
}
