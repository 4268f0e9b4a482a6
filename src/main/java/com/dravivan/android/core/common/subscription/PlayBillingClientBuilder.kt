package com.dravivan.android.core.common.subscription

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesUpdatedListener

class PlayBillingClientBuilder {
    companion object {
        fun createBillingClient(purchasesUpdatedListener: PurchasesUpdatedListener, context: Context): BillingClient {
            // The client holds the application context rather than an Activity. A null one is
            // rejected with IllegalArgumentException.
            val applicationContext = context.applicationContext
                ?: throw java.lang.IllegalArgumentException("Please provide a valid Context.")
            return com.android.billingclient.api.a(applicationContext, purchasesUpdatedListener)
        }
    }
}
