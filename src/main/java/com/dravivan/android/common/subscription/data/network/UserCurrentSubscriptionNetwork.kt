/*
 * Holds one current subscription from the network response: its id and status strings plus the
 * nested plan and state objects, bound by JSON name.
 */
package com.dravivan.android.common.subscription.data.network

import unnamed.SerializedName

data class UserCurrentSubscriptionNetwork(
    @SerializedName("id")
    val id: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("plan")
    val plan: UserCurrentSubscriptionPlanNetwork,
    @SerializedName("subscriptionState")
    val subscriptionState: UserCurrentSubscriptionStateNetwork,
)
