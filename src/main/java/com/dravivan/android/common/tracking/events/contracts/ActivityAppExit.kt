package com.dravivan.android.common.tracking.events.contracts

import com.mparticle.MParticle

/**
 * The class is used to log the Event when app exit.
 * @see ActivityContractObject
 */
class ActivityAppExit : ActivityContractObject(
    ActivityType.App, ActivityStatus.Exit, MParticle.EventType.Other
)
