/*
 * Derives the user's business model from the plan type of a current-subscription network object;
 * because the class is a function type, an instance can be passed wherever such a conversion is
 * expected.
 */
package com.dravivan.android.core.common.user.mappers

import com.dravivan.android.core.common.subscription.data.network.UserCurrentSubscriptionNetwork
import com.dravivan.android.core.common.subscription.data.network.UserCurrentSubscriptionTypeNetwork
import com.dravivan.android.core.common.user.model.UserBusinessModel

class UserCurrentSubscriptionNetworkToBusinessModelMapper :
    (UserCurrentSubscriptionNetwork) -> UserBusinessModel {

    override fun invoke(subscriptionNetwork: UserCurrentSubscriptionNetwork): UserBusinessModel {
        // A null plan, a null type or any other type value falls to UNKNOWN, and FREE is never
        // produced here.
        return when (subscriptionNetwork.plan?.subscriptionType) {
            UserCurrentSubscriptionTypeNetwork.B2C -> UserBusinessModel.B2C
            UserCurrentSubscriptionTypeNetwork.B2B -> UserBusinessModel.B2B
            UserCurrentSubscriptionTypeNetwork.PARTNERSHIPS -> UserBusinessModel.PARTNERSHIPS
            else -> UserBusinessModel.UNKNOWN
        }
    }
}
