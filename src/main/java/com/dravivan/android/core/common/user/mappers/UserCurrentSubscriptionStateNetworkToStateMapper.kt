/*
 * Converts the network subscription state into the app's UserSubscriptionState by matching each
 * constant to the one of the same name. As a function type, an instance can be passed wherever a
 * (UserCurrentSubscriptionStateNetwork) -> UserSubscriptionState is expected.
 */
package com.dravivan.android.core.common.user.mappers

import com.dravivan.android.core.common.subscription.data.network.UserCurrentSubscriptionStateNetwork
import com.dravivan.android.core.common.user.model.UserSubscriptionState

class UserCurrentSubscriptionStateNetworkToStateMapper : (UserCurrentSubscriptionStateNetwork) -> UserSubscriptionState {
    override fun invoke(currentSubscriptionNetwork: UserCurrentSubscriptionStateNetwork): UserSubscriptionState {
        // The when has no else branch, so it compiles only while it covers every network value;
        // adding a value forces a mapping here.
        return when (currentSubscriptionNetwork) {
            UserCurrentSubscriptionStateNetwork.UNKNOWN -> UserSubscriptionState.UNKNOWN
            UserCurrentSubscriptionStateNetwork.FREE_SUBSCRIPTION -> UserSubscriptionState.FREE_SUBSCRIPTION
            UserCurrentSubscriptionStateNetwork.FREE_TRIAL -> UserSubscriptionState.FREE_TRIAL
            UserCurrentSubscriptionStateNetwork.CANCELLED -> UserSubscriptionState.CANCELLED
            UserCurrentSubscriptionStateNetwork.GRACE -> UserSubscriptionState.GRACE
            UserCurrentSubscriptionStateNetwork.PAYING -> UserSubscriptionState.PAYING
            UserCurrentSubscriptionStateNetwork.PAYMENT_PENDING -> UserSubscriptionState.PAYMENT_PENDING
            UserCurrentSubscriptionStateNetwork.NONE -> UserSubscriptionState.NONE
        }
    }
}
