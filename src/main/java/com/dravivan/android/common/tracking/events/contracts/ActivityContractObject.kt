package com.dravivan.android.common.tracking.events.contracts

import com.mparticle.MParticle

/**
 * This class is used to log Activities.
 * It puts the activity type, the optional status and any additional info into the tracking map.
 */
open class ActivityContractObject(
    val type: ActivityType,
    val status: ActivityStatus? = null,
    val mparticleEventType: MParticle.EventType,
    additionalInfo: Map<String, String>? = null
) : ContractObject() {

    init {
        // activity_type is always present. A null status leaves activity_status out.
        trackingMap.put(ACTIVITY_TYPE, type.type)
        status?.let { trackingMap.put(ACTIVITY_STATUS, it.status) }
        // additionalInfo is added last, so its entries overwrite activity_type or activity_status
        // when they share a key.
        additionalInfo?.let { trackingMap.putAll(it) }
    }
}
