package com.dravivan.android.common.tracking.events.contracts

import com.mparticle.MParticle

/**
 * The class is used to log the Event when app start.
 * @see ActivityContractObject
 */
class ActivityAppStart : ActivityContractObject(
    ActivityType.App, ActivityStatus.Start, MParticle.EventType.Other
)
