package com.dravivan.android.common.tracking.events.contracts

import com.mparticle.MParticle

/**
 * This class extends [ActivityContractObject], this will track the share usage on the app.
 * @see ActivityContractObject
 */
class ActivityShare(label: String, activityStatus: ActivityStatus = ActivityStatus.Complete, additionalInfo: Map<String, String>? = null) : ActivityContractObject(
    type = ActivityType.Share,
    status = activityStatus,
    mparticleEventType = MParticle.EventType.UserContent
) {

    init {
        trackingMap.put("share_label", label)
        // additionalInfo is added after the label, so a "share_label" entry in it replaces the
        // label.
        additionalInfo?.let { trackingMap.putAll(it) }
    }
}
