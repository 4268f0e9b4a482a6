package com.dravivan.android.core.common.subscription.data.network

import unnamed.bq6

/**
 * Each constant's bq6 string matches its name. Renaming a constant without changing its string
 * breaks that match.
 */
enum class UserCurrentSubscriptionStateNetwork {
    @bq6("UNKNOWN")
    UNKNOWN,

    @bq6("NONE")
    NONE,

    @bq6("FREE_SUBSCRIPTION")
    FREE_SUBSCRIPTION,

    @bq6("FREE_TRIAL")
    FREE_TRIAL,

    @bq6("PAYING")
    PAYING,

    @bq6("GRACE")
    GRACE,

    @bq6("CANCELLED")
    CANCELLED,

    @bq6("PAYMENT_PENDING")
    PAYMENT_PENDING
}
