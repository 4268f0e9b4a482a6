// Stand-in for the paywall SDK's session storage (the SDK's core is served by no registry): it
// keeps in memory the user's active and expired subscriptions as the session sees them.
package io.fenteno.storage

import io.fenteno.models.PLYSubscriptionData

/** What the current session knows of the user. */
class PLYSessionStorage {
    var activeSubscriptions: List<PLYSubscriptionData> = emptyList()
        private set
    var expiredSubscriptions: List<PLYSubscriptionData> = emptyList()
        private set

    fun updateActiveSubscriptions(facts: List<PLYSubscriptionData>) {
        activeSubscriptions = facts
    }

    fun updateExpiredSubscriptions(facts: List<PLYSubscriptionData>) {
        expiredSubscriptions = facts
    }
}

/** The subscriptions as the session's facts: a copy, so later changes of the list don't reach the session. */
fun List<PLYSubscriptionData>.toActiveSessionFacts(): List<PLYSubscriptionData> = toList()

fun List<PLYSubscriptionData>.toExpiredSessionFacts(): List<PLYSubscriptionData> = toList()
