/*
 * States a billing store moves through, observed via BillingManager.storeState; three carry data:
 * an optional or required purchase, or a product list.
 */
package com.dravivan.android.core.common.subscription

import com.dravivan.android.core.common.subscription.models.HeadspacePurchase
import com.dravivan.android.core.common.subscription.models.Product

sealed class PlayBillingState {
    object Error : PlayBillingState()
    object Waiting : PlayBillingState()
    object Ready : PlayBillingState()
    /**
     * purchase defaults to null, so Success can report without a purchase.
     */
    class Success(val purchase: HeadspacePurchase? = null) : PlayBillingState()
    class VerifyPurchase(val purchase: HeadspacePurchase) : PlayBillingState()
    class ProductsPresent(val products: List<Product>) : PlayBillingState()
}
