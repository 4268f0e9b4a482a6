/*
 * Turns Play Billing product details into the app's Product models for the paywall. mapProducts
 * picks one of two paths by comparing upgradeProductId with the retentionOffer string. The normal
 * path pairs each ProductDetails with the server GoogleIabProduct that has the same productId. The
 * retention path builds the retention product and then the original one. Every check that fails
 * logs through the logger and sets the caller's MutableStateFlow to PlayBillingState.Error, and
 * the caller gets back only the products built before the failure.
 */
package com.dravivan.android.core.common.subscription.data

import com.android.billingclient.api.ProductDetails
import com.dravivan.android.core.common.extensions.getFreeTrialPeriod
import com.dravivan.android.core.common.extensions.getOffer
import com.dravivan.android.core.common.extensions.getPrice
import com.dravivan.android.core.common.extensions.getPricingPhase
import com.dravivan.android.core.common.extensions.ifNull
import com.dravivan.android.core.common.subscription.GooglePlayRetentionOfferProduct
import com.dravivan.android.core.common.subscription.PlayBillingState
import com.dravivan.android.core.common.subscription.models.GoogleIabProduct
import com.dravivan.android.core.common.subscription.models.GoogleProductDetails
import com.dravivan.android.core.common.subscription.models.Product
import com.dravivan.android.core.interfaces.Logger
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Currency
import kotlinx.coroutines.flow.MutableStateFlow

class SubscriptionProductMapper constructor(
    private val logger: Logger,
    private val retentionOffer: String
) {
    /**
     * Offer pricing phases are indexed from 0. With an intro price, phase 0 is the intro and phase
     * 1 the regular price.
     */
    private val introductoryPricingPhaseIndex = 0
    private val postIntroductoryPricingPhaseIndex = 1

    /**
     * Currency.getInstance throws IllegalArgumentException for a code that is not ISO 4217, and
     * the symbol it returns follows the default locale.
     */
    private fun getCurrencySymbol(code: String): String {
        val currency = Currency.getInstance(code)
        val currencySymbol = currency.symbol
        return currencySymbol
    }

    /**
     * Only a server period containing P1Y is divided by 12, rounded HALF_EVEN at the price's own
     * scale, so 59.99 gives 5.00. Any other period returns the phase price unchanged.
     */
    private fun getMonthlyRateForAnnual(
        pricingPhase: ProductDetails.PricingPhase,
        productFromServer: GoogleIabProduct
    ): BigDecimal {
        var monthly = pricingPhase.getPrice()
        if (productFromServer.subscriptionPeriod?.contains("P1Y") == true) {
            monthly = monthly.divide(BigDecimal.valueOf(12), RoundingMode.HALF_EVEN)
        }
        return monthly
    }

    /**
     * Builds the original, non-retention product for the retention path. Price and billing period
     * come from its post-intro phase, the title comes from Play, and it has no promo text.
     */
    private fun getOriginalSubInfo(
        productDetailsList: List<ProductDetails>,
        mutableState: MutableStateFlow<PlayBillingState>
    ): Product? {
        val productDetails = validateProductDetails(
            productDetailsList,
            mutableState, ORIGINAL_PRODUCT_TAG
        ) ?: return null

        val offer =
            validatedOffer(productDetails, mutableState, ORIGINAL_PRODUCT_TAG) ?: return null

        val postIntroPricingPhase =
            validatedPostIntroPricingPhase(
                offer,
                mutableState,
                ORIGINAL_PRODUCT_TAG
            ) ?: return null

        return Product(
            productDetails = GoogleProductDetails(productDetails),
            promoText = null,
            price = postIntroPricingPhase.getPrice(),
            title = productDetails.title,
            subscriptionPeriod = postIntroPricingPhase.billingPeriod,
            subscriptionLength = getSubscriptionMonths(postIntroPricingPhase.billingPeriod),
            currencySymbol = getCurrencySymbol(postIntroPricingPhase.priceCurrencyCode),
        )
    }

    /**
     * Picks the phase that holds the regular price. With phases [intro, regular] it returns index
     * 1, and with a single phase it returns index 0.
     */
    private fun ProductDetails.SubscriptionOfferDetails.getPostIntroPricingPhase(): ProductDetails.PricingPhase? {
        // With a single pricing phase there is no intro price, so that phase is the regular one
        val postInitialPricingPhaseIndex =
            if (pricingPhases.pricingPhaseList.size > 1) {
                postIntroductoryPricingPhaseIndex
            } else {
                introductoryPricingPhaseIndex
            }

        return getPricingPhase(postInitialPricingPhaseIndex)
    }

    /**
     * Reads the intro price from phase 0. When that phase is missing it only logs, unlike the
     * validators, so the Error state is not set.
     */
    private fun ProductDetails.SubscriptionOfferDetails.getRetentionIntroOfferPrice(): BigDecimal? {
        val introductoryPricingPhase = getPricingPhase(introductoryPricingPhaseIndex)

        return if (introductoryPricingPhase != null) {
            introductoryPricingPhase.getPrice()
        } else {
            logger.error("getIntroOffer: introductoryPricingPhase is null")
            null
        }
    }

    /**
     * Builds the retention product from the item whose id is the retention product's tag. Its
     * title is fixed, and its period is forced to P1Y, so its length is always 12, whatever the
     * billing period says. The price comes from the post-intro phase and introOffer from phase 0.
     */
    private fun getRetentionOffer(
        productDetailsList: List<ProductDetails>,
        mutableState: MutableStateFlow<PlayBillingState>
    ): Product? {
        val productDetails =
            validateProductDetails(
                productDetailsList,
                mutableState,
                RETENTION_PRODUCT_TAG
            )
                ?: return null

        val offer =
            validatedOffer(productDetails, mutableState, RETENTION_PRODUCT_TAG) ?: return null

        val postIntroPricingPhase =
            validatedPostIntroPricingPhase(
                offer,
                mutableState,
                RETENTION_PRODUCT_TAG
            ) ?: return null

        return Product(
            productDetails = GoogleProductDetails(productDetails),
            promoText = null,
            price = postIntroPricingPhase.getPrice(),
            title = RETENTION_SUBSCRIPTION_TITLE,
            subscriptionPeriod = "P1Y",
            currencySymbol = getCurrencySymbol(postIntroPricingPhase.priceCurrencyCode),
            subscriptionLength = getSubscriptionMonths("P1Y"),
            introOffer = offer.getRetentionIntroOfferPrice()
        )
    }

    /**
     * Only the exact string P1Y gives 12. Every other value, including an empty string or P6M,
     * gives 1.
     */
    private fun getSubscriptionMonths(subscriptionPeriod: String): Int =
        if (subscriptionPeriod == "P1Y") 12 else 1

    /**
     * Every failed check comes here. Callers then stop and return what they have, so the UI sees
     * the Error state alongside any partial list.
     */
    private fun onError(message: String, mutableState: MutableStateFlow<PlayBillingState>) {
        logger.error("mapProducts: $message")
        mutableState.value = PlayBillingState.Error
    }

    private fun validateProductDetails(
        productDetailsList: List<ProductDetails>,
        mutableState: MutableStateFlow<PlayBillingState>,
        tag: String
    ): ProductDetails? {
        // The retention tag selects the first item with the retention product id. Any other tag
        // selects an item only when the list has exactly two entries, taking the first one that is
        // not the retention product. A list of one or three items gives null and an error.
        val productDetails = when {
            tag == RETENTION_PRODUCT_TAG -> productDetailsList.firstOrNull { it.productId == GooglePlayRetentionOfferProduct.GOOGLE_PLAY_RETENTION_OFFER.tag }
            productDetailsList.size == 2 -> productDetailsList.firstOrNull { it.productId != GooglePlayRetentionOfferProduct.GOOGLE_PLAY_RETENTION_OFFER.tag }
            else -> null
        }.ifNull {
            onError(
                message = "$tag: productDetails is null, ${productDetailsList.size} items",
                mutableState = mutableState
            )
        }

        return productDetails
    }

    private fun validatedOffer(
        productDetails: ProductDetails,
        mutableState: MutableStateFlow<PlayBillingState>,
        tag: String
    ): ProductDetails.SubscriptionOfferDetails? {
        // The ifNull block reports a missing offer through onError, and the result stays nullable,
        // so the caller returns early.
        return productDetails.getOffer().ifNull {
            onError(
                message = "$tag: offer is null",
                mutableState = mutableState
            )
        }
    }

    private fun validatedPostIntroPricingPhase(
        offer: ProductDetails.SubscriptionOfferDetails,
        mutableState: MutableStateFlow<PlayBillingState>,
        tag: String
    ): ProductDetails.PricingPhase? {
        return offer.getPostIntroPricingPhase().ifNull {
            onError(
                message = "$tag: postIntroPricingPhase is null",
                mutableState = mutableState
            )
        }
    }

    /**
     * Returns the products in the order they were built. The state flow is only ever set to Error
     * here, never to a success state.
     */
    fun mapProducts(
        productDetailsList: List<ProductDetails>,
        productsFromServer: List<GoogleIabProduct>,
        upgradeProductId: String?,
        mutableState: MutableStateFlow<PlayBillingState>
    ): List<Product> {
        val out = mutableListOf<Product>()

        // A null upgradeProductId never equals the non-null retentionOffer, so it takes the normal
        // path.
        if (upgradeProductId != retentionOffer) {
            for (productIndex in 0 until productDetailsList.size) {
                val productDetails = productDetailsList.getOrNull(productIndex) ?: run {
                    onError(
                        message = "productDetails[$productIndex] is null",
                        mutableState = mutableState
                    )
                    return out
                }

                val offer = productDetails.getOffer()

                // The first server entry with the same productId supplies the promo, title and
                // period. Play details with no match stop the loop.
                val productFromServer =
                    productsFromServer.firstOrNull { it.productId == productDetails.productId }

                // A failure here returns the products from earlier indexes and drops every later
                // item.
                if (productFromServer == null || offer == null) {
                    onError(
                        message = "productFromServer [$productFromServer] or offer [$offer] is null",
                        mutableState = mutableState
                    )
                    return out
                }

                val postIntroPricingPhase = offer.getPostIntroPricingPhase() ?: run {
                    onError(
                        message = "postIntroductoryPricingPhase is null",
                        mutableState = mutableState
                    )
                    return out
                }

                // The price shown is the post-intro price. A null server period becomes an empty
                // string, which getSubscriptionMonths maps to 1.
                out.add(
                    Product(
                        productDetails = GoogleProductDetails(productDetails),
                        promo = productFromServer.promo,
                        promoText = productFromServer.promoText,
                        price = postIntroPricingPhase.getPrice(),
                        title = productFromServer.title,
                        subscriptionPeriod = productFromServer.subscriptionPeriod,
                        subscriptionLength = getSubscriptionMonths(productFromServer.subscriptionPeriod.orEmpty()),
                        currencySymbol = getCurrencySymbol(postIntroPricingPhase.priceCurrencyCode),
                        freeTrialDayCount = productDetails.getFreeTrialPeriod(),
                        monthlyRateForAnnual = getMonthlyRateForAnnual(
                            postIntroPricingPhase,
                            productFromServer
                        )

                    )
                )

            }
        } else {
            // The retention product goes first. If it cannot be built the list is empty, and if
            // the original fails afterwards the list holds only the retention product.
            val retentionProduct = getRetentionOffer(
                productDetailsList, mutableState
            ) ?: return out
            out.add(retentionProduct)

            val originalProduct = getOriginalSubInfo(
                productDetailsList, mutableState
            ) ?: return out
            out.add(originalProduct)
        }

        return out
    }

    /**
     * The tags choose how validateProductDetails selects an item and label error messages.
     */
    companion object {
        private const val ORIGINAL_PRODUCT_TAG = "original"
        private const val RETENTION_PRODUCT_TAG = "retention"
        private const val RETENTION_SUBSCRIPTION_TITLE = "Annual Subscription"
    }
}
