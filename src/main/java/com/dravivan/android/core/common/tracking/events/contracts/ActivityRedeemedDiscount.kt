/*
 * Retention discount redemption event. newProduct is stored as voucher_code and oldProduct as
 * offer_id. additionalInfo is merged last and can replace either key.
 */
package com.dravivan.android.core.common.tracking.events.contracts

import com.mparticle.MParticle

class ActivityRedeemedDiscount(
    newProduct: String,
    oldProduct: String,
    additionalInfo: Map<String, String>? = null
) : ActivityContractObject(
    ActivityType.Retention,
    ActivityStatus.Complete,
    MParticle.EventType.Other
) {
    init {
        with(trackingMap) {
            put("voucher_code", newProduct)
            put("offer_id", oldProduct)
            additionalInfo?.let { putAll(it) }
        }
    }
}
