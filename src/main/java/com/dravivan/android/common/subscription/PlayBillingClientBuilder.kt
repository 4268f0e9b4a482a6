package com.dravivan.android.common.subscription

import android.content.Context
import unnamed.BillingClient
import unnamed.BillingClientImpl
import unnamed.PurchasesUpdatedListener

class PlayBillingClientBuilder {

    companion object {

        /**
         * Create and return a billing client built with the given listener.
         */
        fun createBillingClient(purchasesUpdatedListener: PurchasesUpdatedListener, context: Context): BillingClient {
            // The client is built with the application context.
            return context.applicationContext?.let {
                // Uses the application context, not the one passed in; if that is null, an
                // IllegalArgumentException is thrown and no client is built.
                BillingClientImpl(
                    true,
                    it,
                    purchasesUpdatedListener,
                )
            } ?: throw IllegalArgumentException("Please provide a valid Context.")
        }
    }
}
