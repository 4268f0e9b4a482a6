/*
 * Converts each billing Purchase into a PurchaseWrapper carrying only its products and
 * acknowledgement flag, then passes it to a wrapped collector.
 */
package com.dravivan.android.common.subscription

import com.android.billingclient.api.Purchase
import com.dravivan.android.core.common.subscription.models.PurchaseWrapper

import kotlinx.coroutines.flow.FlowCollector

class PurchaseWrapperCollector(
    private val downstream: FlowCollector<PurchaseWrapper?>,
) : FlowCollector<Purchase?> {
    override suspend fun emit(value: Purchase?) {
        // A null purchase is forwarded as null rather than skipped, so downstream sees every
        // emission.
        downstream.emit(
            value?.let { purchase ->
                PurchaseWrapper(
                    products = purchase.products,
                    isAcknowledged = purchase.isAcknowledged,
                )
            },
        )
    }
}
