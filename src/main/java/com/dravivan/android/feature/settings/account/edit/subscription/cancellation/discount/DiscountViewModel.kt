/*
 * Drives the cancellation-discount screen by writing billing results into DiscountStateHolder and
 * emitting one-shot events through the state's events holder. Construction fills the coaching
 * add-on flag, CTA text and renewal date from the settings repository. Once the billing client is
 * ready, purchases are queried, and setProducts stores the active subscription and the offered
 * product or reports why the offer cannot apply. Unlock emits LaunchSubscriptionChange for the
 * fragment. The overridden proceedWithSubscriptionChange tracks the change and then navigates.
 * Depending on variant, the continue action opens subscription settings, goes back, or moves on to
 * cancellation confirmation. Every error path ends in showErrorState.
 */
package com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.base.BasePurchaseViewModel
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.subscription.BillingManager
import com.dravivan.android.core.common.subscription.GooglePlayRetentionOfferProductTag
import com.dravivan.android.core.common.subscription.models.HeadspacePurchase
import com.dravivan.android.core.common.subscription.models.Product
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.ActivityRedeemedDiscount
import com.dravivan.android.core.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.core.common.tracking.events.contracts.ActivityUserRetained
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.tracking.events.contracts.ImpressionSource
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.core.interfaces.care.pricePlan.CarePricePlanManager
import com.dravivan.android.feature.care.navigation.CareExperimentHelper
import com.dravivan.android.feature.settings.account.data.AccountSettingsRepository
import javax.inject.Inject
import unnamed.NavigateToCancellationConfirmation
import unnamed.NavigateToRetentionOffer
import unnamed.NavigateToRetentionOfferDefault

class DiscountViewModel @Inject constructor(
    val stateHolder: DiscountStateHolder,
    mindfulTracker: MindfulTracker,
    val playBillingManager: BillingManager,
    private val userRepository: UserRepository,
    private val settingsRepository: AccountSettingsRepository,
    carePricePlanManager: CareExperimentHelper,
    private val logger: Logger,
) : BasePurchaseViewModel(mindfulTracker, playBillingManager, logger) {

    private companion object {
        const val initialIndex = 0
    }

    private val carePricePlanManager: CarePricePlanManager = carePricePlanManager
    val openSubscriptionSettingsEvent = SingleLiveEvent<Boolean>()
    /**
     * Snapshot taken at construction; later changes to isRedesignVariant in the state are not
     * reflected here.
     */
    val isRedesignEnabled = stateHolder.state.value.isRedesignVariant


    init {
        // getUserSubscriptions is read twice; a missing headspaceSubscription or renewal date
        // leaves renewalDate as an empty string.
        stateHolder.updateState { state ->
            state.copy(
                hasCoachingAddOn =
                settingsRepository.getUserSubscriptions().coachingAddOn != null,
                ctaTextRes = carePricePlanManager.carePricePlanResId,
                renewalDate = settingsRepository.getUserSubscriptions().headspaceSubscription?.renewalDate
                    ?: ""
            )
        }
    }

    fun onUnlockOfferClicked() {
        trackActivityCta(
            ctaLabel = CtaLabel.UnlockOffer,
            activityStatus = ActivityStatus.Complete,
            additionalInfo = buildImpressionSourceMap()
        )
        // The fragment handles this by checking for an active subscription before starting the
        // billing change flow.
        stateHolder.state.value.events.value = DiscountEvent.LaunchSubscriptionChange
    }

    /**
     * Recomputed on each read: users with a coaching add-on are tracked under the care discount
     * screen, all others under the plain cancellation one.
     */
    override val screen: Screen
        get() = when (settingsRepository.getUserSubscriptions().coachingAddOn) {
            null -> Screen.CancellationDiscountScreenView
            else -> Screen.CareDiscountScreenView
        }

    override fun displayErrorDialog(error: Throwable) {
        // without product details, show the "user did not sign into Google Play" error
        if (stateHolder.state.value.currentProduct != null) {
            showErrorState(RetentionFlowError.DEFAULT, error)
        } else {
            showErrorState(RetentionFlowError.FAILED_GOOGLE_PLAY_SIGN_IN, error)
        }
    }

    /**
     * Once billing is ready, queries existing purchases and enables the change flow for the annual
     * retention offer tag.
     */
    override fun onBillingClientInitialized() {
        playBillingManager.queryPurchases()
        playBillingManager.enableSubscriptionChangeFlow(GooglePlayRetentionOfferProductTag.ANNUAL_RETENTION_OFFER)
    }

    override fun onCleared() {
        super.onCleared()
        // Clears the billing manager's upgrade product id when this view model is discarded.
        playBillingManager.resetUpgradeProductId()
    }

    override fun proceedWithSubscriptionChange(purchase: HeadspacePurchase?) {
        // Marks the retention subscription as queued before tracking, then records the redeemed
        // discount with new and old product ids, each empty when unknown.
        userRepository.setHasQueuedRetentionSub(true)
        with(stateHolder.state.value) {
            trackActivityContractEvent(
                eventName = EventName.RedeemedDiscount.name,
                activityContractObject = ActivityRedeemedDiscount(
                    newProduct = currentProduct?.productDetails?.productId
                        ?: "",
                    oldProduct = activeSubscription?.productDetails?.productId ?: "",
                    additionalInfo = buildTrackingProperties(),
                ),
            )
            trackActivityContractEvent(
                eventName = EventName.UserRetained.name,
                activityContractObject = ActivityUserRetained(true),
            )

            // Example: currencySymbol "€" and introOffer 4.99 give the price text "€4.99", which
            // is passed to either destination.
            val price =
                "${currentProduct?.currencySymbol}${currentProduct?.introOffer!!}"
            val navDirection = if (isRedesignVariant) {
                // this is the redesign variant
                NavigateToRetentionOffer(price, offerId, renewalDate)
            } else {
                // otherwise this is the default version of the screen
                NavigateToRetentionOfferDefault(price)
            }
            navigate(navDirection)
        }
    }

    override fun setProducts(products: List<Product>) {
        when {
            // With no products the user gets the sign-in error, and with one product the
            // not-a-subscriber error. The first product is the active subscription and the second
            // becomes currentProduct.
            products.isEmpty() -> showErrorState(RetentionFlowError.FAILED_GOOGLE_PLAY_SIGN_IN)

            // Here count() < 2 means exactly one product, since the empty case was handled first.
            products.count() < 2 -> showErrorState(RetentionFlowError.NOT_A_SUBSCRIBER)

            else -> {
                val currentProduct = products[1]
                stateHolder.updateState { state ->
                    state.copy(
                        products = products.toList(),
                        currentProduct = currentProduct,
                        activeSubscription = products[0]
                    )
                }

                // The screen view is forced only once products are known, so its tracking
                // properties can include current_subscription_months.
                fireScreenView(shouldForceTheEvent = true, extraAttributes = buildTrackingProperties())

                // An intro offer equal to the full price means no discount is left, e.g.
                // introOffer and price both 9.99; the products are still stored before the error
                // shows.
                if (stateHolder.state.value.currentProduct?.let { it.introOffer == it.price } == true) {
                    showErrorState(RetentionFlowError.DISCOUNT_ALREADY_REDEEMED)
                }
            }
        }
    }

    /**
     * Adds the care-upsell impression source only for users with a coaching add-on; others get
     * null.
     */
    fun buildImpressionSourceMap(): Map<String, String>? =
        if (stateHolder.state.value.hasCoachingAddOn) {
            mapOf("impression_source" to ImpressionSource.CareDiscountUpsell.value)
        } else {
            null
        }

    /**
     * Maybe-later users are reported under a campaign label, and everyone else under the in-app
     * cancellation flow.
     */
    private val impressionSourceValue: String get() = if (isMaybeLaterVariant()) "Braze" else "In-app cancellation flow"

    fun buildTrackingProperties(): Map<String, String> = mapOf(
        "current_subscription_months" to (stateHolder.state.value.activeSubscription?.subscriptionLength?.toString()
            ?: ""),
        "impression_source" to impressionSourceValue
    )

    /**
     * The CTA text resource doubles as the variant flag; it comes from carePricePlanResId in init.
     */
    fun isMaybeLaterVariant(): Boolean =
        stateHolder.state.value.ctaTextRes == R.string.maybe_later

    fun onContinueClicked() {
        val currentState = stateHolder.state.value
        // The redesign variant skips tracking and navigation here; the fragment opens subscription
        // settings instead.
        if (currentState.isRedesignVariant) {
            openSubscriptionSettingsEvent.value = true
            return
        }
        val ctaLabel = if (isMaybeLaterVariant()) CtaLabel.MaybeLater else CtaLabel.ContinueWithCancellation
        trackActivityCta(
            ctaLabel = ctaLabel,
            activityStatus = ActivityStatus.Complete,
            additionalInfo = buildImpressionSourceMap()
        )
        // Maybe-later pops back to the previous screen instead of continuing the cancellation.
        if (isMaybeLaterVariant()) {
            currentState.events.value = DiscountEvent.NavigateBack
        } else {
            navigate(
                NavigateToCancellationConfirmation(
                    currentState.cancellationReason?.id.toString(),
                    currentState.subscriptionId
                )
            )
        }
    }

    /**
     * Maps each error to a string resource, logs the throwable if one is given, and emits
     * ShowError, which the fragment shows as a non-cancelable dialog.
     */
    fun showErrorState(error: RetentionFlowError, throwable: Throwable? = null) {
        stateHolder.updateState { it.copy() }
        val message = when (error) {
            RetentionFlowError.FAILED_GOOGLE_PLAY_SIGN_IN -> com.dravivan.android.R.string.user_did_not_sign_in_to_GPS_error
            RetentionFlowError.DISCOUNT_ALREADY_REDEEMED -> com.dravivan.android.R.string.redeemed_discount_error
            RetentionFlowError.NOT_A_SUBSCRIBER -> com.dravivan.android.R.string.not_subscriber
            RetentionFlowError.DEFAULT -> R.string.error
        }

        throwable?.let(logger::error)

        stateHolder.state.value.events.value = DiscountEvent.ShowError(message)
    }
}
