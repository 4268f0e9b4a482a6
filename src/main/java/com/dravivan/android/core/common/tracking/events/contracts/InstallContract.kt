/*
 * Records an install event with its id and the creation-time epoch milliseconds; additionalInfo is
 * written last, so its keys override either field.
 */
package com.dravivan.android.core.common.tracking.events.contracts

import com.mparticle.MParticle

class InstallContract(
    installId: String,
    val mparticleEventType: MParticle.EventType = MParticle.EventType.Other,
    additionalInfo: Map<String, String>? = null
) : ContractObject() {
    init {
        trackingMap["hs_install_id"] = installId
        trackingMap["hs_install_timestamp"] = System.currentTimeMillis().toString()
        additionalInfo?.let { trackingMap.putAll(it) }
    }
}
