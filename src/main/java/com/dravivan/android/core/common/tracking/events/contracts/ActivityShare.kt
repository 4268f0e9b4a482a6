/*
 * Builds a share event of type Share, status Complete unless given, adding the label and any extra
 * string pairs.
 */
package com.dravivan.android.core.common.tracking.events.contracts

import com.mparticle.MParticle

class ActivityShare(
    label: String,
    activityStatus: ActivityStatus = ActivityStatus.Complete,
    additionalInfo: Map<String, String>? = null
) : ActivityContractObject(ActivityType.Share, activityStatus, MParticle.EventType.UserContent) {
    init {
        trackingMap["share_label"] = label
        // Runs after share_label is set, so an extra entry keyed "share_label" replaces the label.
        if (additionalInfo !== null) trackingMap.putAll(additionalInfo)
    }
}
