package com.dravivan.android.core.common.subscription.data.network

import com.dravivan.android.core.common.subscription.models.UserSubscription
import unnamed.bq6

data class UserCurrentSubscriptionNetwork(
    @field:bq6("id")
    val id: String?,
    @field:bq6("startsAt")
    val startsAt: String?,
    @field:bq6("endsAt")
    val endsAt: String?,
    @field:bq6("status")
    val status: UserSubscription.Status?,
    @field:bq6("plan")
    val plan: UserCurrentSubscriptionPlanNetwork?,
    @field:bq6("platform")
    val platformField: Platform?,
    @field:bq6("renewalTerm")
    val renewalTerm: RenewalTerm?,
    @field:bq6("renewsAt")
    val renewsAt: String?,
    @field:bq6("subscriptionState")
    val subscriptionState: UserCurrentSubscriptionStateNetwork?,
    @field:bq6("voucher")
    val voucher: Voucher?,
) {
    /**
     * A null platformField reads as Platform.UNKNOWN, so this never returns null. Because it is
     * declared in the body, it is left out of equals, hashCode and copy.
     */
    val platform: Platform get() = platformField ?: Platform.UNKNOWN
}
