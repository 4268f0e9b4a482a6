package com.dravivan.android.common.tracking.events.contracts

import com.mparticle.MParticle

/**
 * The class is used to log the Event when app crash.
 * @see ActivityContractObject
 */
class ActivityAppCrash : ActivityContractObject(
    ActivityType.App, ActivityStatus.Crash, MParticle.EventType.Other
)
