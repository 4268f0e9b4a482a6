/*
 * Tracking event for an app crash: App type, Crash status, mParticle Other.
 */
package com.dravivan.android.core.common.tracking.events.contracts

import com.mparticle.MParticle

class ActivityAppCrash : ActivityContractObject(
    type = ActivityType.App,
    status = ActivityStatus.Crash,
    mparticleEventType = MParticle.EventType.Other
)
