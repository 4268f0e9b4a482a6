package com.dravivan.android.common.tracking.events.contracts

import com.mparticle.MParticle

/**
 * This class is used to track the discount redeemed event.
 *
 * @see ActivityContractObject
 */
class ActivityRedeemedDiscount(newSku : String, oldSku : String): ActivityContractObject(
    type = ActivityType.Retention,
    status = ActivityStatus.Complete,
    mparticleEventType = MParticle.EventType.Other
)
{
    init {
        // newSku is stored under VOUCHER_CODE, and oldSku is stored under OFFER_ID.
        trackingMap.put(VOUCHER_CODE,newSku)
        trackingMap.put(OFFER_ID,oldSku)
    }
}
