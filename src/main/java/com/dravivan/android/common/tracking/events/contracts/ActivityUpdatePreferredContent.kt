/*
 * Completion event for a caller-chosen activity type that records the given label as cta_label.
 */
package com.dravivan.android.common.tracking.events.contracts

import com.mparticle.MParticle

class ActivityUpdatePreferredContent(
    label: String,
    activityType: ActivityType
) : ActivityContractObject(activityType, ActivityStatus.Complete, MParticle.EventType.Other) {

    init {
        trackingMap["cta_label"] = label
    }
}
