/*
 * Turns store product details into UI Product objects by pricing each one from its offer's phases
 * and, outside the retention case, merging it with the server product of the same id. mapProducts
 * is the only public entry. It takes one of two paths: a single fixed yearly retention product
 * when the upgrade id matches, or otherwise one Product per store entry. The private helpers pick
 * the post-intro phase and read the intro price, the currency symbol and the per-month rate. Any
 * missing piece sets the shared state flow to Error and returns the list built so far, so callers
 * must check the state as well as the list.
 */
package com.dravivan.android.common.subscription.data

import com.dravivan.android.common.extensions.getOffer
import com.dravivan.android.common.extensions.getPrice
import com.dravivan.android.common.extensions.getPricingPhase
import com.dravivan.android.common.models.MutableLiveArrayList
import com.dravivan.android.common.subscription.PlayBillingState
import com.dravivan.android.common.subscription.models.GoogleIabProduct
import com.dravivan.android.common.subscription.models.Product
import com.calretix.android.logger.Logger
import java.math.BigDecimal
import java.math.RoundingMode
import unnamed.MutableStateFlow
import unnamed.ProductDetails

class SubscriptionProductMapper {

    companion object {
        private const val RETENTION_SUBSCRIPTION_TITLE = "Annual Subscription"

        const val MONTHLY_SUB_LENGTH = 1
        const val ANNUAL_SUB_LENGTH = 12

        /**
         * Currency.getInstance throws IllegalArgumentException for a code that is not a known ISO
         * 4217 currency, and the symbol it returns depends on the default locale.
         */
        private fun getCurrencySymbol(currencyCode: String): String {
            return java.util.Currency.getInstance(currencyCode).symbol
        }

        /**
         * Reads phase 0, so when an offer has only one phase this gives the same price as the
         * post-intro phase. It logs and returns null only when phase 0 is missing.
         */
        private fun getIntroOffer(offer: ProductDetails.SubscriptionOfferDetails): BigDecimal? {
            val introductoryPricingPhase = getPricingPhase(offer, 0)
            introductoryPricingPhase?.let {
                return getPrice(it)
            }
            Logger.logError("getIntroOffer: introductoryPricingPhase is null")
            return null
        }

        private fun getMonthlyRateForAnnual(
            postIntroductoryPricingPhase: ProductDetails.PricingPhase,
            productFromServer: GoogleIabProduct,
        ): BigDecimal {
            var monthlyRate = getPrice(postIntroductoryPricingPhase)

            // Divide by 12 if the product returned is an annual subscription
            if (productFromServer.subscriptionPeriod.contains("P1Y")) {
                // Example: with a yearly period and a price of 59.99, 59.99 / 12 = 4.9991… rounds
                // half-even to the dividend's scale of 2, giving 5.00. Any other period passes the
                // price through unchanged.
                monthlyRate = monthlyRate.divide(
                    BigDecimal.valueOf(ANNUAL_SUB_LENGTH.toLong()),
                    RoundingMode.HALF_EVEN,
                )
            }
            return monthlyRate
        }

        /**
         * Intro offer to regular pricing can happen on same phase or second phase
         * If we just have one phase that means that offer doesn't have an intro price
         */
        private fun getPostIntroPricingPhase(offer: ProductDetails.SubscriptionOfferDetails): ProductDetails.PricingPhase? {
            // One phase gives index 0, and two or more give index 1. An empty list also gives 0,
            // which leaves the null result to getPricingPhase.
            val index = if (offer.pricingPhases.pricingPhaseList.size <= 1) 0 else 1
            return getPricingPhase(offer, index)
        }

        /**
         * Overwrites the shared state with Error. The caller then returns whatever it has added so
         * far.
         */
        private fun onError(detail: String, playBillingState: MutableStateFlow<PlayBillingState>) {
            Logger.logError("mapProducts: $detail")
            playBillingState.value = PlayBillingState.Error
        }

        /**
         * Map a product to a Product(UI) class
         *
         * @param productDetailsList products returned from google play store
         * @param productsFromServer products sent from own server
         * @param upgradeProductId for what product the user upgrade
         * @param mutableState state that is set to an error when mapping fails
         */
        fun mapProducts(
            productDetailsList: List<ProductDetails>,
            productsFromServer: List<GoogleIabProduct>,
            upgradeProductId: String?,
            mutableState: MutableStateFlow<PlayBillingState>,
        ): MutableLiveArrayList<Product> {
            val productsList = MutableLiveArrayList<Product>()

            // The retention path ignores productsFromServer and uses only the first store product,
            // with a fixed title and a yearly period.
            if (upgradeProductId == "andiap12m_retentionoffer_50off") {
                val productDetails = productDetailsList.firstOrNull()
                if (productDetails == null) {
                    onError("retention: productDetails is null", mutableState)
                    return productsList
                }

                val offer = productDetails.getOffer()
                if (offer == null) {
                    onError("retention: offer is null", mutableState)
                    return productsList
                }

                val postIntroPricingPhase = getPostIntroPricingPhase(offer)

                if (postIntroPricingPhase == null) {
                    onError("retention: postIntroductoryPricingPhase is null", mutableState)
                    return productsList
                }

                // Promo and monthly rate are not passed here, unlike in the regular path below.
                productsList.add(
                    Product(
                        productDetails = productDetails,
                        promoText = null,
                        price = getPrice(postIntroPricingPhase),
                        title = RETENTION_SUBSCRIPTION_TITLE,
                        subscriptionPeriod = "P1Y",
                        subscriptionLength = ANNUAL_SUB_LENGTH,
                        currencySymbol = getCurrencySymbol(postIntroPricingPhase.priceCurrencyCode),
                        introOffer = getIntroOffer(offer),
                    ),
                )
                return productsList
            }

            // Stops at the first product that fails and keeps the products added before it. The
            // output order follows productDetailsList.
            for (index in productDetailsList.indices) {
                val productFromGoogle = productDetailsList.getOrNull(index)
                if (productFromGoogle == null) {
                    onError("productDetails[$index] is null", mutableState)
                    return productsList
                }

                val offer = productFromGoogle.getOffer()
                // A store product with no server entry of the same id ends the whole mapping with
                // Error instead of being skipped.
                val productFromServer = productsFromServer.firstOrNull { it.productId == productFromGoogle.productId }

                if (productFromServer == null || offer == null) {
                    onError(
                        "productFromServer [$productFromServer] or offer [$offer] is null",
                        mutableState,
                    )
                    return productsList
                }

                val postIntroPricingPhase = getPostIntroPricingPhase(offer)

                if (postIntroPricingPhase == null) {
                    onError("postIntroductoryPricingPhase is null", mutableState)
                    return productsList
                }

                // subscriptionLength is 12 when the server period contains P1Y and 1 otherwise.
                // promoShown is true when the server sent non-empty promo text or when the store
                // returned exactly one product.
                productsList.add(
                    Product(
                        productDetails = productFromGoogle,
                        promo = productFromServer.promo,
                        promoText = productFromServer.promoText,
                        price = getPrice(postIntroPricingPhase),
                        title = productFromServer.title,
                        subscriptionPeriod = productFromServer.subscriptionPeriod,
                        subscriptionLength = if (productFromServer.subscriptionPeriod.contains("P1Y")) {
                            ANNUAL_SUB_LENGTH
                        } else {
                            MONTHLY_SUB_LENGTH
                        },
                        currencySymbol = getCurrencySymbol(postIntroPricingPhase.priceCurrencyCode),
                        introOffer = getIntroOffer(offer),
                        monthlyRate = getMonthlyRateForAnnual(postIntroPricingPhase, productFromServer),
                        promoShown = !productFromServer.promoText.isNullOrEmpty() ||
                            productDetailsList.size == 1,
                    ),
                )
            }
            return productsList
        }
    }
}
