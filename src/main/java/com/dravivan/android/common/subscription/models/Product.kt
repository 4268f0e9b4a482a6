/*
 * Data holder that pairs a ProductDetails with price, title, period, currency and promo fields;
 * isSelected, introOffer and monthlyRateForAnnual are mutable, so callers can change them after
 * construction.
 */
package com.dravivan.android.common.subscription.models

import java.math.BigDecimal
import unnamed.ProductDetails

/**
 * monthlyRateForAnnual defaults to price, so it equals price unless a caller sets it.
 */
data class Product(val productDetails: ProductDetails,
                   val promo: Boolean? = false,
                   val promoText: String?,
                   val price: BigDecimal,
                   val title: String?,
                   val subscriptionPeriod: String?,
                   val subscriptionLength: Int,
                   val currencySymbol: String?,
                   var isSelected: Boolean = false,
                   var introOffer: BigDecimal?,
                   var monthlyRateForAnnual: BigDecimal = price,
                   val description: String = "")
