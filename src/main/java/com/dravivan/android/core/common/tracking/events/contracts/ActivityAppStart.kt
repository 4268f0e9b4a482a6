/*
 * Tracking event for an app start: App type, Start status, mParticle Other.
 */
package com.dravivan.android.core.common.tracking.events.contracts

import com.mparticle.MParticle

class ActivityAppStart : ActivityContractObject(
    type = ActivityType.App,
    status = ActivityStatus.Start,
    mparticleEventType = MParticle.EventType.Other
)
