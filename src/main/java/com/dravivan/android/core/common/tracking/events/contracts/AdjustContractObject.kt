/*
 * Extends ContractObject directly and holds a user id and an event type, which defaults to Other.
 */
package com.dravivan.android.core.common.tracking.events.contracts

import com.mparticle.MParticle

class AdjustContractObject(
    val userId: String,
    val eventType: MParticle.EventType = MParticle.EventType.Other
) : ContractObject()
