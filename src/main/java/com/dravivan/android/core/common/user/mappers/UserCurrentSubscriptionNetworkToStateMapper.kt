/*
 * Converts the state of a current-subscription network object into the same-named
 * UserSubscriptionState, and because the class is a function type, an instance can be passed
 * wherever such a conversion is expected.
 */
package com.dravivan.android.core.common.user.mappers

import com.dravivan.android.core.common.subscription.data.network.UserCurrentSubscriptionNetwork
import com.dravivan.android.core.common.subscription.data.network.UserCurrentSubscriptionStateNetwork
import com.dravivan.android.core.common.user.model.UserSubscriptionState

class UserCurrentSubscriptionNetworkToStateMapper :
    (UserCurrentSubscriptionNetwork) -> UserSubscriptionState {

    override fun invoke(currentSubscriptionNetwork: UserCurrentSubscriptionNetwork): UserSubscriptionState {
        // This when is an expression with no else branch, so it must cover every network enum
        // value plus null; a new network value stops compilation until it gets a branch instead of
        // silently becoming UNKNOWN.
        return when (currentSubscriptionNetwork.subscriptionState) {
            UserCurrentSubscriptionStateNetwork.FREE_SUBSCRIPTION -> UserSubscriptionState.FREE_SUBSCRIPTION
            UserCurrentSubscriptionStateNetwork.NONE -> UserSubscriptionState.NONE
            UserCurrentSubscriptionStateNetwork.FREE_TRIAL -> UserSubscriptionState.FREE_TRIAL
            UserCurrentSubscriptionStateNetwork.CANCELLED -> UserSubscriptionState.CANCELLED
            UserCurrentSubscriptionStateNetwork.GRACE -> UserSubscriptionState.GRACE
            UserCurrentSubscriptionStateNetwork.PAYING -> UserSubscriptionState.PAYING
            UserCurrentSubscriptionStateNetwork.PAYMENT_PENDING -> UserSubscriptionState.PAYMENT_PENDING
            // A missing state is treated the same as an explicit network UNKNOWN.
            UserCurrentSubscriptionStateNetwork.UNKNOWN,
            null -> UserSubscriptionState.UNKNOWN
        }
    }
}
