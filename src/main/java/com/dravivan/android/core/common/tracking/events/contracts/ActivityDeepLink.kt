/*
 * Deep-link event, always Deeplink type with Resume status and mParticle Navigation, storing the
 * link and its status string under deeplink and deeplink_status.
 */
package com.dravivan.android.core.common.tracking.events.contracts

import com.mparticle.MParticle

class ActivityDeepLink(
    val deeplink: String,
    val deeplinkStatus: String
) :
    ActivityContractObject(
        type = ActivityType.Deeplink,
        status = ActivityStatus.Resume,
        mparticleEventType = MParticle.EventType.Navigation
    ) {
    init {
        with(trackingMap) {
            put("deeplink", deeplink)
            put("deeplink_status", deeplinkStatus)
        }
    }
}
