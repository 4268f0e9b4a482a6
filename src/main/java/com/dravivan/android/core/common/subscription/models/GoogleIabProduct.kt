/*
 * Describes one Google in-app billing product as Gson reads it from JSON; only id is non-null, and
 * every other field may be absent.
 */
package com.dravivan.android.core.common.subscription.models

import com.google.gson.annotations.SerializedName

/**
 * The JSON key productSKU is exposed here as productId.
 */
data class GoogleIabProduct(
    @SerializedName("id")
    val id: String,
    @SerializedName("productSKU")
    val productId: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("subscriptionPeriod")
    val subscriptionPeriod: String?,
    @SerializedName("promoText")
    val promoText: String?,
    @SerializedName("promo")
    val promo: Boolean? = false
)
