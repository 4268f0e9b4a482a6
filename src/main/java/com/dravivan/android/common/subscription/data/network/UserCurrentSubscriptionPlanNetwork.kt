/*
 * Wraps a current plan's type, read from the JSON field subscriptionType.
 */
package com.dravivan.android.common.subscription.data.network

import unnamed.SerializedName

data class UserCurrentSubscriptionPlanNetwork(
    @SerializedName("subscriptionType")
    val subscriptionType: UserCurrentSubscriptionTypeNetwork,
)
