package com.dravivan.android.core.common.subscription.data.network.amazon

/**
 * Params parsed into validate subscription endpoint.
 */
data class ValidateSubscriptionParams(
    val userId: String,
    val voucherCode: String,
    val token: String,
    val customerId: String,
    val runPurchase: Boolean = true
)
