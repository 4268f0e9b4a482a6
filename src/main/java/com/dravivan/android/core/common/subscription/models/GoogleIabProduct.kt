package com.dravivan.android.core.common.subscription.models

import unnamed.SerializedKey

/**
 * Only id is required; every other field may be absent or null. The key productSKU maps to
 * productId.
 */
data class GoogleIabProduct(
    @SerializedKey("id")
    val id: String,
    @SerializedKey("productSKU")
    val productId: String?,
    @SerializedKey("status")
    val status: String?,
    @SerializedKey("title")
    val title: String?,
    @SerializedKey("description")
    val description: String?,
    @SerializedKey("subscriptionPeriod")
    val subscriptionPeriod: String?,
    @SerializedKey("promoText")
    val promoText: String?,
    @SerializedKey("promo")
    val promo: Boolean? = false
)
