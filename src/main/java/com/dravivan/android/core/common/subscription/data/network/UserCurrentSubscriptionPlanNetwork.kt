package com.dravivan.android.core.common.subscription.data.network

import unnamed.bq6

/**
 * subscriptionType is nullable, so callers must handle a plan that has no type.
 */
data class UserCurrentSubscriptionPlanNetwork(
    @field:bq6("subscriptionType")
    val subscriptionType: UserCurrentSubscriptionTypeNetwork?,
)
