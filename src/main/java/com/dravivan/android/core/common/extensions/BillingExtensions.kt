package com.dravivan.android.core.common.extensions

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Any answer but OK counts as failed.
 */
fun BillingResult.isFailed(): Boolean = responseCode != BillingClient.BillingResponseCode.OK

/**
 * The offer to sell: a developer offer (one with an offer id, such as a free trial) before the
 * base plan; null when the product has no subscription offer.
 */
fun ProductDetails.getOffer(): ProductDetails.SubscriptionOfferDetails? =
  subscriptionOfferDetails?.let { offers -> offers.firstOrNull { it.offerId != null } ?: offers.firstOrNull() }

/**
 * The phase at [index], or null when the offer has fewer phases.
 */
fun ProductDetails.SubscriptionOfferDetails.getPricingPhase(index: Int): ProductDetails.PricingPhase? =
  pricingPhases.pricingPhaseList.getOrNull(index)

/**
 * Play gives prices in micros; this is the price in currency units, kept to two decimals.
 */
fun ProductDetails.PricingPhase.getPrice(): BigDecimal =
  BigDecimal.valueOf(priceAmountMicros, 6).setScale(2, RoundingMode.HALF_EVEN)

/**
 * Days of the offer's free phase (a phase priced at zero), 0 when it has none. Its ISO 8601
 * billing period is counted in days, weeks (7 days) and months (30 days).
 */
fun ProductDetails.getFreeTrialPeriod(): Int {
  val freePhase = getOffer()?.pricingPhases?.pricingPhaseList?.firstOrNull { it.priceAmountMicros == 0L }
    ?: return 0
  val match = Regex("^P(?:(\\d+)M)?(?:(\\d+)W)?(?:(\\d+)D)?$").find(freePhase.billingPeriod) ?: return 0
  val (months, weeks, days) = match.destructured
  return (months.toIntOrNull() ?: 0) * 30 + (weeks.toIntOrNull() ?: 0) * 7 + (days.toIntOrNull() ?: 0)
}
