/*
 * Base for activity tracking events. Its init writes activity_type, then activity_status only when
 * status is non-null, then every additionalInfo entry, which can replace either key. Subclass
 * inits run afterward and may overwrite any of these.
 */
package com.dravivan.android.core.common.tracking.events.contracts

import com.mparticle.MParticle

open class ActivityContractObject(
    val type: ActivityType,
    val status: ActivityStatus? = null,
    val mparticleEventType: MParticle.EventType = MParticle.EventType.Other,
    additionalInfo: Map<String, String>? = null
) : ContractObject() {
    init {
        with(trackingMap) {

            put("activity_type", type.type)
            status?.let { put("activity_status", status.status) }
            additionalInfo?.let { putAll(additionalInfo) }
        }
    }
}
