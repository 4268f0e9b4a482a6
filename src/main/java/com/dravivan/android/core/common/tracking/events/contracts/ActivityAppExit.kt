/*
 * Tracking event for an app exit: App type, Exit status, mParticle Other.
 */
package com.dravivan.android.core.common.tracking.events.contracts

import com.mparticle.MParticle

class ActivityAppExit : ActivityContractObject(
    type = ActivityType.App,
    status = ActivityStatus.Exit,
    mparticleEventType = MParticle.EventType.Other
)
