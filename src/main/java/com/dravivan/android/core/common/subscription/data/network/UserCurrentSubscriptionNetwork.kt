/*
 * Models one subscription entry as Gson maps it from JSON keys. Every property is nullable, so a
 * missing key leaves null. The @field target places each SerializedName on the backing field.
 */
package com.dravivan.android.core.common.subscription.data.network

import com.dravivan.android.core.common.subscription.models.UserSubscription
import com.google.gson.annotations.SerializedName

data class UserCurrentSubscriptionNetwork(
    @field:SerializedName("id")
    val id: String?,
    @field:SerializedName("startsAt")
    val startsAt: String?,
    @field:SerializedName("endsAt")
    val endsAt: String?,
    @field:SerializedName("status")
    val status: UserSubscription.Status?,
    @field:SerializedName("plan")
    val plan: UserCurrentSubscriptionPlanNetwork?,
    @field:SerializedName("platform")
    val platformField: Platform?,
    @field:SerializedName("renewalTerm")
    val renewalTerm: RenewalTerm?,
    @field:SerializedName("renewsAt")
    val renewsAt: String?,
    @field:SerializedName("subscriptionState")
    val subscriptionState: UserCurrentSubscriptionStateNetwork?,
    @field:SerializedName("voucher")
    val voucher: Voucher?,
) {
    /**
     * Falls back to Platform.UNKNOWN when the platform key is absent or null, so callers always
     * get a non-null value.
     */
    val platform: Platform get() = platformField ?: Platform.UNKNOWN
}
