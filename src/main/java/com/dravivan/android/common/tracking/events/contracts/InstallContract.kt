/*
 * Builds an install tracking payload from the install id and the current wall-clock time in
 * milliseconds as a string, then merges any extra entries.
 */
package com.dravivan.android.common.tracking.events.contracts

import com.mparticle.MParticle

const val HS_INSTALL_ID = "hs_install_id"
const val HS_INSTALL_TIMESTAMP = "hs_install_timestamp"

class InstallContract(installId: String,
                                    val mparticleEventType: MParticle.EventType = MParticle.EventType.Other,
                                    additionalInfo: Map<String, String>? = null): ContractObject() {
    init {
        trackingMap[HS_INSTALL_ID] = installId
        trackingMap[HS_INSTALL_TIMESTAMP] = System.currentTimeMillis().toString()

        // Merged last, so an extra entry with either key replaces the id or timestamp; null adds
        // nothing.
        additionalInfo?.let {
            trackingMap.putAll(it)
        }

    }
}
