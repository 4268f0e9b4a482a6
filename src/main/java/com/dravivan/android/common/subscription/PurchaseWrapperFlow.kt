/*
 * Exposes a Purchase flow as a PurchaseWrapper flow by routing each value through
 * PurchaseWrapperCollector.
 */
package com.dravivan.android.common.subscription

import com.android.billingclient.api.Purchase
import com.dravivan.android.core.common.subscription.models.PurchaseWrapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PurchaseWrapperFlow(
    private val upstream: Flow<Purchase?>,
) : Flow<PurchaseWrapper?> {
    override suspend fun collect(collector: FlowCollector<PurchaseWrapper?>) {
        // Each collect call starts a fresh upstream collection in the caller's coroutine.
        upstream.collect(PurchaseWrapperCollector(collector))
    }
}
