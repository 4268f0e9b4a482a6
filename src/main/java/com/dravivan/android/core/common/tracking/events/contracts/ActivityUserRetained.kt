/*
 * Records a retained user as a Retention event with status Complete.
 */
package com.dravivan.android.core.common.tracking.events.contracts

import com.mparticle.MParticle

class ActivityUserRetained(
    discountRedeemed: Boolean
) : ActivityContractObject(ActivityType.Retention, ActivityStatus.Complete, MParticle.EventType.Other) {
    init {
        // The Boolean is stored as the text "true" or "false".
        trackingMap["discount_redeemed"] = discountRedeemed.toString()
    }
}
