/*
 * Content-share event sent as UserContent. Status defaults to Complete, and passing null leaves
 * activity_status out of the map.
 */
package com.dravivan.android.core.common.tracking.events.contracts

import com.mparticle.MParticle

class ActivityContentShare(
    status: ActivityStatus? = ActivityStatus.Complete,
    additionalInfo: Map<String, String>,
) : ActivityContractObject(
    type = ActivityType.ContentShare,
    status = status,
    mparticleEventType = MParticle.EventType.UserContent,
    additionalInfo = additionalInfo
)
