/*
 * Logs a free-trial start, adding the voucher under VOUCHER_CODE after the base init writes the
 * type and status.
 */
package com.dravivan.android.common.tracking.events.contracts

import com.mparticle.MParticle

class ActivityFreeTrialStart(voucher: String) : ActivityContractObject(
    type = ActivityType.FreeTrial,
    status = ActivityStatus.Start,
    mparticleEventType = MParticle.EventType.Other
) {

    init {
        trackingMap.put(VOUCHER_CODE, voucher)
    }
}
