/*
 * Records an upgrade to annual as an Upsell event with status Complete, holding the old and new
 * SKUs.
 */
package com.dravivan.android.core.common.tracking.events.contracts

import com.mparticle.MParticle

class ActivityUpgradeToAnnual(
    existingSku: String,
    newSku: String
) : ActivityContractObject(
    type = ActivityType.Upsell,
    status = ActivityStatus.Complete,
    mparticleEventType = MParticle.EventType.Other
) {
    init {
        // The SKUs are stored under voucher_code keys, the existing one first and the upgraded one
        // second.
        trackingMap["voucher_code_existing"]     = existingSku
        trackingMap["voucher_code_upgraded_to"] = newSku
    }
}
