/*
 * Holds a purchase token together with its product id.
 */
package com.dravivan.android.core.common.subscription.models

data class HeadspacePurchase(
    val purchaseToken: String,
    val productId: String
)
