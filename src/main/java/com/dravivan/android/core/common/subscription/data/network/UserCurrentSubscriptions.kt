/*
 * Groups a response's subscription list with its access-code list. Each list defaults to empty
 * when no value is passed.
 */
package com.dravivan.android.core.common.subscription.data.network

import com.google.gson.annotations.SerializedName

data class UserCurrentSubscriptions(
    @field:SerializedName("subscriptions")
    val subscriptions: List<UserCurrentSubscriptionNetwork> = listOf(),
    @field:SerializedName("accessCodes")
    val accessCodes: List<AccessCode> = listOf(),
)
