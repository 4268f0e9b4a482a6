package com.dravivan.android.common.tracking.events.contracts

import com.mparticle.MParticle

/**
 * Class is used to log ActivityCTA using [ActivityContractObject]
 *
 * @param label  This is the label for [CtaLabel] which you want to log
 * @param additionalInfo  This is the optional [Map] which you can use to log additional info
 * @param activityStatus This is the optional  status of ActivityCTA event that needs to be logged
 */
class ActivityCta(
    label: CtaLabel?,
    additionalInfo: Map<String, String>? = null,
    activityStatus: ActivityStatus? = null,
    activityType : ActivityType =ActivityType.Cta
) : ActivityContractObject(
    type = activityType,
    status = activityStatus,
    mparticleEventType = MParticle.EventType.Other
) {

    init {
        // A null label or null value is stored as an empty string, so cta_label is always present.
        trackingMap.put(CTA_LABEL, label?.value.orEmpty())
        // additionalInfo is not passed to the parent. It is added here after the label, so a
        // cta_label entry in it replaces the label.
        additionalInfo?.let { trackingMap.putAll(it) }
    }
}
