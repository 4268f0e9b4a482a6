/*
 * Contract each store integration implements, and Billing pairs an implementation with its store.
 * Every action method returns Unit, so callers learn outcomes by collecting the exposed StateFlows
 * rather than from return values.
 */
package com.dravivan.android.core.common.subscription

import android.app.Activity
import com.dravivan.android.core.common.subscription.models.GoogleIabProduct
import com.dravivan.android.core.common.subscription.models.HeadspacePurchase
import com.dravivan.android.core.common.subscription.models.Product
import com.dravivan.android.core.common.subscription.models.PurchaseWrapper
import kotlinx.coroutines.flow.StateFlow

interface BillingManager {
    val currentSubState: StateFlow<PurchaseWrapper?>
    val cancelledSubState: StateFlow<PurchaseWrapper?>
    /**
     * Purchase, verification, product and error progress arrive here as PlayBillingState values.
     */
    val storeState: StateFlow<PlayBillingState>
    val selectedProduct: Product?
    fun init()
    fun launchSubscriptionPurchaseFlow(activity: Activity, product: Product)
    fun launchSubscriptionChangeFlow(activity: Activity, product: Product)
    fun queryPurchases()
    fun queryProductDetails(productsFromServer: List<GoogleIabProduct>)
    fun resetBillingState()
    fun resetUpgradeProductId()
    /**
     * Takes a retention-offer tag, e.g. one returned by
     * GooglePlayRetentionOfferProductTag.filterRetentionOffer.
     */
    fun enableSubscriptionChangeFlow(retentionOffer : GooglePlayRetentionOfferProductTag)
    fun acknowledgePurchase(purchase : HeadspacePurchase)
    fun cancelPurchase(purchase: HeadspacePurchase)
}
