/*
 * Free-trial start event. The purchase token, when non-null, is stored under voucher_code.
 */
package com.dravivan.android.core.common.tracking.events.contracts

import com.mparticle.MParticle

class ActivityFreeTrialStart(
    purchaseToken: String?
) : ActivityContractObject(
    ActivityType.FreeTrial,
    ActivityStatus.Start,
    MParticle.EventType.Other
) {
    init {
        purchaseToken?.let {    trackingMap.put("voucher_code", it) }
    }
}
