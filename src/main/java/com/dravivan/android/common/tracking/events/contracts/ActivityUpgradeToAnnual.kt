/*
 * Upsell completion event that records the previous SKU and the SKU upgraded to, under
 * voucher_code keys.
 */
package com.dravivan.android.common.tracking.events.contracts

import com.mparticle.MParticle

class ActivityUpgradeToAnnual(
    existingSku: String,
    newSku: String
) : ActivityContractObject(ActivityType.Upsell, ActivityStatus.Complete, MParticle.EventType.Other) {
    init {

        trackingMap["voucher_code_existing"] = existingSku
        trackingMap["voucher_code_upgraded_to"] = newSku
    }
}
