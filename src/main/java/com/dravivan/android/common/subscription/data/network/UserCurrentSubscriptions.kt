/*
 * Holds a list of UserCurrentSubscriptionNetwork items under the ln4 key subscriptions.
 */
package com.dravivan.android.common.subscription.data.network

import unnamed.ln4

data class UserCurrentSubscriptions(
    @ln4("subscriptions")
    val subscriptions: List<UserCurrentSubscriptionNetwork>
)
