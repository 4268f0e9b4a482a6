/*
 * Content-download event with Progress status and mParticle type Other, carrying whatever
 * additionalInfo the caller passes, or nothing when it is null.
 */
package com.dravivan.android.core.common.tracking.events.contracts

import com.mparticle.MParticle

class ActivityContentDownload(
    additionalInfo: Map<String, String>? = null,
) : ActivityContractObject(
    type = ActivityType.ContentDownload,
    status = ActivityStatus.Progress,
    mparticleEventType = MParticle.EventType.Other,
    additionalInfo = additionalInfo
)
