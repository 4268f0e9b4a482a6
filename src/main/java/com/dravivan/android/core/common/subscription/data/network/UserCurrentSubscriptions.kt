package com.dravivan.android.core.common.subscription.data.network

import unnamed.bq6

/**
 * Both lists default to empty, so building this without arguments gives empty lists, not null.
 */
data class UserCurrentSubscriptions(
    @field:bq6("subscriptions")
    val subscriptions: List<UserCurrentSubscriptionNetwork> = listOf(),
    @field:bq6("accessCodes")
    val accessCodes: List<AccessCode> = listOf(),
)
