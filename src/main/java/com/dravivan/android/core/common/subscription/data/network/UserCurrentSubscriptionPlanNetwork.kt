/*
 * Wraps a subscription's plan object, which carries only its nullable subscription type.
 */
package com.dravivan.android.core.common.subscription.data.network

import com.google.gson.annotations.SerializedName

data class UserCurrentSubscriptionPlanNetwork(
    @field:SerializedName("subscriptionType")
    val subscriptionType: UserCurrentSubscriptionTypeNetwork?,
)
