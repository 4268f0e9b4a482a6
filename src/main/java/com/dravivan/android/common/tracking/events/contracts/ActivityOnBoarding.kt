package com.dravivan.android.common.tracking.events.contracts

import com.mparticle.MParticle

/**
 * This class is used to track the onboarding event
 * @param additionalInfo is an optional param representing the type of inforation in Map that is
 * is passed when the event occurrs
 * @see ActivityContractObject
 */
class ActivityOnBoarding(additionalInfo: Map<String, String>? = null) : ActivityContractObject(
    type = ActivityType.Onboarding,
    status = ActivityStatus.Complete,
    mparticleEventType = MParticle.EventType.Other
) {

    init {
        // additionalInfo is not passed to the parent. It is added here after type and status, so
        // matching keys overwrite them.
        additionalInfo?.let { trackingMap.putAll(it) }
    }

}
