/*
 * Holds the current subscription record for each of two kinds, headspace and coaching; either may
 * be absent.
 */
package com.dravivan.android.core.common.subscription.data

import com.dravivan.android.core.common.subscription.data.network.UserCurrentSubscriptionNetwork

data class SubscriptionDetails(
    val headspaceSubscription: UserCurrentSubscriptionNetwork? = null,
    val coachingSubscription: UserCurrentSubscriptionNetwork? = null,
)
