/*
 * Holds one subscription product: its details plus price, billing period and display fields.
 */
package com.dravivan.android.core.common.subscription.models

import java.math.BigDecimal

data class Product(
    val productDetails: HeadspaceProductDetails,
    val promo: Boolean? = false,
    val promoText: String?,
    val price: BigDecimal,
    val title: String?,
    val subscriptionPeriod: String?,
    val subscriptionLength: Int,
    val currencySymbol: String?,
    var isSelected: Boolean = false,
    val introOffer: BigDecimal? = null,
    val freeTrialDayCount: Int = 0,
    var monthlyRateForAnnual: BigDecimal = price,
    val description: String = "",
)
