/*
 * Models the billing flow as three stateless states plus result states carrying an optional token,
 * the loaded products, or a product id and token to verify.
 */
package com.dravivan.android.common.subscription

import com.dravivan.android.common.subscription.models.Product

sealed class PlayBillingState {
    object Waiting : PlayBillingState()
    object Ready : PlayBillingState()
    object Error : PlayBillingState()

    class Success(val token: String? = null) : PlayBillingState()
    class ProductsPresent(val products: List<Product>) : PlayBillingState()
    class VerifyPurchase(val productId: String, val token: String) : PlayBillingState()
}
