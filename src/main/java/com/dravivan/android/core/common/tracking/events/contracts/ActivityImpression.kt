/*
 * Impression event with View status, sent as UserContent, carrying only the caller's
 * additionalInfo beyond type and status.
 */
package com.dravivan.android.core.common.tracking.events.contracts

import com.mparticle.MParticle

class ActivityImpression(
    additionalInfo: Map<String, String>? = null
) : ActivityContractObject(
    type = ActivityType.Impression,
    status = ActivityStatus.View,
    mparticleEventType = MParticle.EventType.UserContent,
    additionalInfo = additionalInfo
)
