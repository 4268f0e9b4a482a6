/*
 * Describes one product with a required id and optional SKU, status, title, description, period
 * and promo text.
 */
package com.dravivan.android.common.subscription.models

import unnamed.ln4

data class GoogleIabProduct(
    @ln4("id") val id: String,
    @ln4("productSKU") val productId: String?,
    @ln4("status") val status: String?,
    @ln4("title") val title: String?,
    @ln4("description") val description: String?,
    @ln4("subscriptionPeriod") val subscriptionPeriod: String?,
    @ln4("promoText") val promoText: String?,
    @ln4("promo")val promo: Boolean? = false
)
