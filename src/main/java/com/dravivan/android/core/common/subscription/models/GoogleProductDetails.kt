/*
 * Adapts a Play Billing ProductDetails to HeadspaceProductDetails, copying its productId once at
 * construction.
 */
package com.dravivan.android.core.common.subscription.models

import com.android.billingclient.api.ProductDetails

class GoogleProductDetails(val productDetails: ProductDetails) : HeadspaceProductDetails {
    override val productId: String = productDetails.productId
}
