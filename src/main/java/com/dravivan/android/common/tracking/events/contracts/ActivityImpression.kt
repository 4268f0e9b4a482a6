package com.dravivan.android.common.tracking.events.contracts

import com.mparticle.MParticle

/**
 * Use to represent an Impression - a content object (typically an asset) which has been exposed to a user.
 * @param additionalInfo : Carries the data(Map) used to log any additionalInfo needed for a particular event
 */
class ActivityImpression(additionalInfo: Map<String, String>? = null) : ActivityContractObject(
    type = ActivityType.Impression,
    status = ActivityStatus.View,
    additionalInfo = additionalInfo,
    mparticleEventType = MParticle.EventType.UserContent
)
