/*
 * Carries a user id and an MParticle event type, Other by default.
 */
package com.dravivan.android.common.tracking.events.contracts

import com.mparticle.MParticle

class AdjustContractObject(
    val userId: String,
    val eventType: MParticle.EventType = MParticle.EventType.Other
) : ContractObject()
