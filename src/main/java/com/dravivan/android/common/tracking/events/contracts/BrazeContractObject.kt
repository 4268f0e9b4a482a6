/*
 * Carries an optional content activity and activity group, plus an MParticle event type that is
 * Other by default.
 */
package com.dravivan.android.common.tracking.events.contracts

import com.dravivan.android.common.content.domain.ContentActivity
import com.dravivan.android.common.content.domain.ContentActivityGroup
import com.mparticle.MParticle

class BrazeContractObject(
    val activity: ContentActivity?,
    val activityGroup: ContentActivityGroup?,
    val eventType: MParticle.EventType = MParticle.EventType.Other
) : ContractObject()
