/*
 * Holds activity group and activity identifiers with an mParticle event type, Other by default,
 * and adds nothing to trackingMap itself.
 */
package com.dravivan.android.core.common.tracking.events.contracts

import com.mparticle.MParticle

class BrazeContractObject(
    // region General
    val activityGroupName: String?,
    val activityGroupId: String?,
    val activityName: String?,
    val activityId: Int?,
    val eventType: MParticle.EventType = MParticle.EventType.Other
    // endregion
) : ContractObject()
