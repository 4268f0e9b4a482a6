/*
 * Tracking contract for app completion, reported as mParticle's Other event type.
 */
package com.dravivan.android.common.tracking.events.contracts

import com.mparticle.MParticle

class SessionWillEnd : ActivityContractObject(ActivityType.App, ActivityStatus.Complete, MParticle.EventType.Other)
