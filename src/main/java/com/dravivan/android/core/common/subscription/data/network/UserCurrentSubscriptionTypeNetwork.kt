package com.dravivan.android.core.common.subscription.data.network

import unnamed.bq6

/**
 * There is no UNKNOWN constant here. A null subscriptionType is the only fallback.
 */
enum class UserCurrentSubscriptionTypeNetwork {

    @bq6("B2B")
    B2B,

    @bq6("B2C")
    B2C,

    @bq6("PARTNERSHIPS")
    PARTNERSHIPS
}
