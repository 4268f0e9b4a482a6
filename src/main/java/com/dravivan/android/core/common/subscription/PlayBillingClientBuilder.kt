/*
 * Builds the Play BillingClient that reports purchase updates to the given listener, with pending
 * purchases enabled for one-time products.
 */
package com.dravivan.android.core.common.subscription

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.PurchasesUpdatedListener

class PlayBillingClientBuilder {
    companion object {
        fun createBillingClient(purchasesUpdatedListener: PurchasesUpdatedListener, context: Context): BillingClient {
            // Uses the application context so the client does not hold an Activity; a null
            // application context throws instead.
            val applicationContext = context.applicationContext
                ?: throw java.lang.IllegalArgumentException("Please provide a valid Context.")
            return BillingClient.newBuilder(applicationContext).setListener(purchasesUpdatedListener)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build()
        }
    }
}
