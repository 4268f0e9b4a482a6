/*
 * Pairs the product identifiers of a purchase with its acknowledgement state.
 */
package com.dravivan.android.core.common.subscription.models

data class PurchaseWrapper(
    val products: List<String>,
    val isAcknowledged: Boolean,
)
