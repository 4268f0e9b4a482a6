/*
 * Builds the subscription purchase event with a type chosen by the caller and the status always
 * Start, then adds the purchase details.
 */
package com.dravivan.android.core.common.tracking.events.contracts

import com.mparticle.MParticle

class ActivitySubscriptionPurchased(
    type: ActivityType,
    purchaseToken: String?,
    advertisingId: String,
    userId: String
) : ActivityContractObject(
    type = type,
    status = ActivityStatus.Start,
    mparticleEventType = MParticle.EventType.Other
) {
    init {
        // voucher_code is only added when a purchase token exists, and a null token leaves the key
        // out.
        purchaseToken?.let {
            trackingMap["voucher_code"] = it
        }
        trackingMap["adid"] = advertisingId
        // The platform is always the fixed value "android".
        trackingMap["platform"] = "android"
        trackingMap["user_id"] = userId
    }
}
