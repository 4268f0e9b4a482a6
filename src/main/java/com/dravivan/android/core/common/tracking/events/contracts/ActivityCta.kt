/*
 * Call-to-action event whose type defaults to Cta. cta_label is always written, as an empty string
 * when label is null. additionalInfo is merged afterward in this init rather than through the
 * parent, so it can override cta_label.
 */
package com.dravivan.android.core.common.tracking.events.contracts

import com.mparticle.MParticle

class ActivityCta(
    label: CtaLabel?,
    additionalInfo: Map<String, String>? = null,
    activityStatus: ActivityStatus? = null,
    activityType: ActivityType = ActivityType.Cta
) :
    ActivityContractObject(
        type = activityType,
        status = activityStatus,
        mparticleEventType = MParticle.EventType.Other
    ) {
    init {
        with(trackingMap) {
            put("cta_label", label?.value ?: "")
            additionalInfo?.let { putAll(additionalInfo) }
        }
    }
}
