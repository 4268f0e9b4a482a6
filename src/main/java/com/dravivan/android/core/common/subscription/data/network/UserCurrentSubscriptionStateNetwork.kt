package com.dravivan.android.core.common.subscription.data.network

import com.google.gson.annotations.SerializedName

/**
 * Each constant's SerializedName string matches its name. Renaming a constant without changing its string
 * breaks that match.
 */
enum class UserCurrentSubscriptionStateNetwork {
    @SerializedName("UNKNOWN")
    UNKNOWN,

    @SerializedName("NONE")
    NONE,

    @SerializedName("FREE_SUBSCRIPTION")
    FREE_SUBSCRIPTION,

    @SerializedName("FREE_TRIAL")
    FREE_TRIAL,

    @SerializedName("PAYING")
    PAYING,

    @SerializedName("GRACE")
    GRACE,

    @SerializedName("CANCELLED")
    CANCELLED,

    @SerializedName("PAYMENT_PENDING")
    PAYMENT_PENDING
}
