/*
 * Retention completion event; the redeemed flag is stored as the text "true" or "false".
 */
package com.dravivan.android.common.tracking.events.contracts

import com.mparticle.MParticle

class ActivityUserRetained(
    discountRedeemed: Boolean
) : ActivityContractObject(ActivityType.Retention, ActivityStatus.Complete, MParticle.EventType.Other) {

    init {
        trackingMap["discount_redeemed"] = discountRedeemed.toString()
    }
}
