/*
 * Onboarding completion event. additionalInfo bypasses the parent and is merged in this init,
 * after activity_type and activity_status are set, so it can replace them.
 */
package com.dravivan.android.core.common.tracking.events.contracts

import com.mparticle.MParticle

class ActivityOnBoarding(
    additionalInfo: Map<String, String>? = null
) : ActivityContractObject(
    type = ActivityType.Onboarding,
    status = ActivityStatus.Complete,
    mparticleEventType = MParticle.EventType.Other
) {
    init {
        additionalInfo?.let { trackingMap.putAll(it) }
    }
}
