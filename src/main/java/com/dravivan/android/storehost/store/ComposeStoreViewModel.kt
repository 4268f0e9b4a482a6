/*
 * Drives the store upsell screen: it chooses between a Fenteno paywall and the built-in Legacy
 * product list, turns product prices into localized titles and descriptions, and reacts to
 * purchase callbacks from its billing base class. UI state lives in the shared StoreStateHolder,
 * which methods change through updateState copies or by writing one-off UpsellEvent values into
 * its upsellEvents holder. Products are requested in onBillingClientInitialized, shaped in
 * setProducts and onProductSelected, and after a purchase verifyPurchase and
 * proceedWithSubscriptionChange post, track and route it. Failures end in showStoreErrorDialog,
 * which leaves Loading and sets the dialog's title and message ids.
 */
package com.dravivan.android.storehost.store

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import com.dravivan.android.auth.data.AuthRepositoryImpl
import com.dravivan.android.common.fenteno.FentenoWrapper
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.base.BasePurchaseViewModel
import com.dravivan.android.core.common.extensions.isFreeTrialAvailable
import com.dravivan.android.core.common.extensions.isPrefixMatching
import com.dravivan.android.core.common.extensions.safeLaunch
import com.dravivan.android.core.common.playservices.MobileServicesManager
import com.dravivan.android.core.common.subscription.BillingManager
import com.dravivan.android.core.common.subscription.GooglePlayProduct
import com.dravivan.android.core.common.subscription.data.network.SubscriptionRepository
import com.dravivan.android.core.common.subscription.models.HeadspacePurchase
import com.dravivan.android.core.common.subscription.models.Product
import com.dravivan.android.core.common.subscription.models.PurchaseWrapper
import com.dravivan.android.core.common.subscription.models.isAnnual
import com.dravivan.android.core.common.subscription.models.getSubscriptionActivityType
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.core.common.tracking.events.contracts.ActivityType
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.onboarding.data.OnBoardingRepository
import com.dravivan.android.storehost.StoreHostNavigationState
import io.fenteno.ext.PLYPresentation
import unnamed.HeaderMetadata
import unnamed.NavigationAction
import unnamed.ProductSelectionCallbacks
import unnamed.RedirectNavigation
import unnamed.StoreScreenMode
import unnamed.StoreStateHolder
import unnamed.StoreViewModelHelper
import unnamed.UpsellEvent

/**
 * Acts as both the purchase view model and the ProductSelectionCallbacks target, so the product
 * list calls onProductSelected and setProducts on this instance directly.
 */
class ComposeStoreViewModel(
    mindfulTracker: MindfulTracker,
    val stateHolder: StoreStateHolder,
    private val authRepository: AuthRepositoryImpl,
    private val subscriptionRepository: SubscriptionRepository,
    val billingManager: BillingManager,
    private val userRepository: UserRepository,
    private val onBoardingRepository: OnBoardingRepository,
    private val storeHostNavigationState: StoreHostNavigationState,
    val mobileServicesManager: MobileServicesManager,
    private val userLanguageRepository: UserLanguageRepository,
    val viewModelHelper: StoreViewModelHelper,
    private val fentenoWrapper: FentenoWrapper,
    val logger: Logger
) : BasePurchaseViewModel(
    mindfulTracker, billingManager, logger
),
    ProductSelectionCallbacks {

    /**
     * Read once at construction, so later changes to the state's flag do not switch this view
     * model between Fenteno and Legacy modes.
     */
    private val isFentenoEnabled = stateHolder.state.value.isFentenoEnabled

    /**
     * With Fenteno on, the wrapper logs in, sends paywall actions back to this view model and
     * fetches a presentation: success switches to Fenteno mode and failure falls back to Legacy.
     * Until either callback runs, screenMode keeps whatever the state held at construction.
     */
    init {
        if (isFentenoEnabled) {
            fentenoWrapper.login()
            fentenoWrapper.setupPaywallActionsInterceptor(this)
            fentenoWrapper.fetch(::onPresentationFetched) {
                showDefaultUpsellScreen()
            }
        } else {
            // The title is kept unless vendor services are unavailable and the header is the care
            // onboarding one; only that case forces start_my_subscription.
            stateHolder.updateState { state ->
                state.copy(
                    titleRes = if (mobileServicesManager.isCurrentVendorServicesAvailable() || state.headerMetadata !is HeaderMetadata.CareOnboardingHeaderMetadata) {
                        stateHolder.state.value.titleRes
                    } else {
                        R.string.start_my_subscription
                    },
                    screenMode = StoreScreenMode.Legacy
                )
            }
        }
    }

    private fun onPresentationFetched(presentation: PLYPresentation) {
        stateHolder.updateState { state ->
            state.copy(screenMode = StoreScreenMode.Fenteno, fentenoPresentation = presentation)
        }
    }

    /**
     * The fetch failure lambda calls this with no argument, so nothing is logged on that path.
     */
    fun showDefaultUpsellScreen(error: String? = null) {
        error?.let { logger.error(it) }
        stateHolder.updateState { state ->
            state.copy(screenMode = StoreScreenMode.Legacy)
        }
    }

    /**
     * Holds title and message string ids in that order; null hides the dialog, and
     * processCurrentSubscription only shows a new one while this is null.
     */
    fun updateErrorDialogMessage(errorDialogMessage: Pair<Int, Int>?) {
        stateHolder.updateState { it.copy(errorDialogMessage = errorDialogMessage) }
    }

    override fun onProductSelected(productId: String?) {
        // Flips isSelected on the existing product objects in place instead of copying state; a
        // null or unknown id leaves no product selected.
        stateHolder.state.value.products.forEach { it.isSelected = (productId == it.productDetails.productId) }
        emitSelectedProduct()
        // The header metadata supplies a function that receives this view model and rewrites the
        // upsell text for the new selection.
        stateHolder.state.value.headerMetadata.getChangeUpsellTextFunc()(this)
    }

    override fun setProducts(products: List<Product>) {
        // Only the first product flagged isSelected counts; if none is, the title logic below
        // falls through to start_my_subscription unless an earlier case matches.
        val selectedProduct = products.firstOrNull { it.isSelected }
        updateUiFromProducts(products, selectedProduct)
    }

    fun updateUiFromProducts(products: List<Product>, selectedProduct: Product?) {
        stateHolder.updateState { state ->
            val selectedProductId = selectedProduct?.productDetails?.productId
            val updatedProducts = products.map { product ->
                val currencySymbol = product.currencySymbol
                // String.format uses the default locale, so the separator may be a comma. Example:
                // symbol "$", price 59.99 and monthlyRateForAnnual 4.99 give "$59.99" and "$4.99".
                val price = currencySymbol + String.format("%.2f", product.price)
                val monthlyPrice = currencySymbol + String.format("%.2f", product.monthlyRateForAnnual)
                val freeTrialDayCount = product.freeTrialDayCount.toString()
                val stringProvider = viewModelHelper.stringProvider
                // Assigned in every branch before use; it holds the plan label, annual or monthly,
                // which becomes the product title.
                val monthly: String
                val description = if (product.isAnnual()) {
                    monthly = stringProvider.invoke(R.string.annual)
                    if (product.isFreeTrialAvailable()) {
                        // Annual with trial receives price, trial day count and monthly
                        // equivalent, in that argument order.
                        stringProvider.withArgs(R.string.annual_price, price, freeTrialDayCount, monthlyPrice)
                    } else {
                        stringProvider.withArgs(R.string.annual_sub_desc_wo_ft, price, monthlyPrice)
                    }
                } else {
                    monthly = stringProvider.invoke(R.string.monthly)
                    if (product.isFreeTrialAvailable()) {
                        stringProvider.withArgs(R.string.monthly_price, price, freeTrialDayCount)
                    } else {
                        stringProvider.withArgs(R.string.monthly_sub_desc_wo_ft, price)
                    }
                }
                // Selection is recomputed by id, so any product sharing the selected id is marked
                // and all others cleared.
                product.copy(
                    title = monthly,
                    isSelected = product.productDetails.productId == selectedProductId,
                    description = description
                )
            }

            // Order decides the title: missing vendor services beat the care onboarding header,
            // which beats a free trial. Example: a care onboarding header with services available
            // gives start_content_membership even when the selected product has a trial.
            val title = when {
                !mobileServicesManager.isCurrentVendorServicesAvailable() -> R.string.start_my_subscription
                state.headerMetadata is HeaderMetadata.CareOnboardingHeaderMetadata -> R.string.start_content_membership
                selectedProduct != null && selectedProduct.isFreeTrialAvailable() -> R.string.try_free_and_subscribe
                else -> R.string.start_my_subscription
            }

            // The header is rebuilt from the selected product and the same vendor services check,
            // so its text follows the new selection.
            state.copy(
                titleRes = title,
                products = updatedProducts,
                headerMetadata = state.headerMetadata.getBuildUpsellTextFunc()(
                    selectedProduct,
                    mobileServicesManager.isCurrentVendorServicesAvailable()
                )
            )
        }
    }

    /**
     * Posts the first selected product, or null when none is selected.
     */
    fun emitSelectedProduct() {
        stateHolder.state.value.upsellEvents.value = UpsellEvent.SelectedProductUpdate(
            stateHolder.state.value.products.firstOrNull { it.isSelected }
        )
    }

    /**
     * Tracks the close, then takes one of three exits: anonymous users complete onboarding and get
     * AnonymousUserClose; signed-in non-subscribers still onboarding go to the GDPR or opt-in
     * notifications screen; everyone else gets StandardClose.
     */
    fun handleCloseUpsell() {
        // Read once up front; completeOnboardingForAnonymousUser may later set the flag true in a
        // coroutine.
        val isOnboardingComplete = stateHolder.state.value.isOnboardingComplete
        trackActivityCta(ctaLabel = CtaLabel.Close, activityStatus = ActivityStatus.Complete)
        if (!isOnboardingComplete) {
            trackActivityOnBoarding(EventName.OnUpsellExit)
        }
        if (userRepository.isAnonymous()) {
            completeOnboardingForAnonymousUser()
            stateHolder.state.value.upsellEvents.value = UpsellEvent.AnonymousUserClose
        } else if (!userRepository.isSubscriber() && !isOnboardingComplete) {
            // Both branches fire the same OnboardingComplete event and differ only in destination,
            // chosen by whether the user's country is in the GDPR list.
            if (userLanguageRepository.gdprCountries.contains(userRepository.getCountryCode())) {
                fireAdjustEvent(EventName.OnboardingComplete, userRepository.userId)
                navigate(NavigationAction(com.dravivan.android.R.id.action_storeFragment_to_gdprFragment))
            } else {
                fireAdjustEvent(EventName.OnboardingComplete, userRepository.userId)
                navigate(NavigationAction(com.dravivan.android.R.id.action_storeFragment_to_optInNotificationsFragment))
            }
        } else {
            stateHolder.state.value.upsellEvents.value = UpsellEvent.StandardClose
        }
    }

    companion object {
        const val FIRST_PRODUCT_INDEX = 0

        /**
         * Shared fallback for coroutine error handlers, always showing the generic
         * something-went-wrong dialog.
         */
        fun showGenericError(viewModel: ComposeStoreViewModel, e: Throwable) {
            viewModel.showStoreErrorDialog(e, R.string.challenge_something_went_wrong, R.string.language_change_error_message)
        }
    }

    override fun onBillingClientInitialized() {
        viewModelScope.safeLaunch({
            val isCareOnboardingFlowEnabled = stateHolder.state.value.headerMetadata is HeaderMetadata.CareOnboardingHeaderMetadata
            // The product set depends on whether the header is the care onboarding one; a failure
            // in either call shows the generic error dialog.
            val products = subscriptionRepository.getProducts(isCareOnboarding = isCareOnboardingFlowEnabled)
            billingManager.queryProductDetails(products)
        }, { error ->
            showGenericError(this@ComposeStoreViewModel, error)
        })
    }

    override fun proceedWithSubscriptionChange(purchase: HeadspacePurchase?) {
        // Synchronizes Fenteno only when enabled.
        if (isFentenoEnabled) {
            // Synchronizes Fenteno before any tracking or navigation happens.
            fentenoWrapper.synchronize()
        }
        val selectedProduct = billingManager.selectedProduct
        // Free trial tracking fires when the selected product has a trial, the user is anonymous,
        // or no purchase token exists. Example: a signed-in user buying a no-trial product with a
        // token skips it.
        if ((selectedProduct != null && selectedProduct.isFreeTrialAvailable())
            || userRepository.isAnonymous()
            || purchase?.purchaseToken == null
        ) {
            trackFreeTrialStart(purchase?.purchaseToken)
            fireAdjustEvent(EventName.FreeTrial, userRepository.userId)
        }
        // Purchase tracking runs on every path, with UnknownActivityType when no product is
        // selected.
        trackSubscriptionPurchased(
            type = selectedProduct?.getSubscriptionActivityType() ?: ActivityType.UnknownActivityType,
            purchaseToken = purchase?.purchaseToken,
            advertisingId = userRepository.userAdId,
            userId = userRepository.userId
        )
        // Anonymous users finish onboarding and get OnboardingNavigation; others follow the host's
        // redirect target, care onboarding through an event and anything else through
        // RedirectNavigation.
        if (userRepository.isAnonymous()) {
            completeOnboardingForAnonymousUser()
            stateHolder.state.value.upsellEvents.value = UpsellEvent.OnboardingNavigation
        } else {
            when (val redirectTo = storeHostNavigationState.redirectTo) {
                is RedirectTo.CareOnboarding -> stateHolder.state.value.upsellEvents.value = UpsellEvent.CareOnboardingNavigation
                else -> navigate(RedirectNavigation(redirectTo))
            }
        }
    }

    override fun processCurrentSubscription(purchaseWrapper: PurchaseWrapper?) {
        // Acts only on acknowledged purchases and only when no error dialog is already pending.
        if (purchaseWrapper?.isAcknowledged == true && stateHolder.state.value.errorDialogMessage == null) {
            // Returns silently when the purchase lists zero or several products.
            val productUserOwns = purchaseWrapper.products.singleOrNull() ?: return
            val e = Throwable("User has already purchased the annual/monthly subscription: $productUserOwns")
            val title = R.string.already_subscriber_error_title
            when {
                // Monthly plans are recognised by their tag or product id prefix
                productUserOwns == GooglePlayProduct.GOOGLE_PLAY_MONTHLY_FREE_TRIAL.tag || productUserOwns.isPrefixMatching("andiap1m_") -> {
                    showStoreErrorDialog(e, title, R.string.already_monthly_subscriber_error_desc)
                }
                // Checked after the monthly tests, so a product id that matches both is reported
                // as monthly.
                viewModelHelper.isAnnual(productUserOwns) -> {
                    showStoreErrorDialog(e, title, R.string.already_annual_subscriber_error_desc)
                }
                else -> {
                    showStoreErrorDialog(e, R.string.challenge_something_went_wrong, R.string.language_change_error_message)
                }
            }
        }
    }

    private fun completeOnboardingForAnonymousUser() {
        // No-op once onboarding is complete. The remote post, cache update and flag change run in
        // that order, so the flag is set only after both calls succeed.
        if (!stateHolder.state.value.isOnboardingComplete) {
            viewModelScope.safeLaunch({
                onBoardingRepository.postOnboardingComplete(userRepository.userId)
                onBoardingRepository.updateCachedOnBoardingIsComplete(userRepository.userId)
                stateHolder.updateState { it.copy(isOnboardingComplete = true) }
            }, { error ->
                showGenericError(this@ComposeStoreViewModel, error)
                // On failure the generic dialog is shown and the screen still closes normally.
                stateHolder.state.value.upsellEvents.value = UpsellEvent.StandardClose
            })
        }
    }

    override fun verifyPurchase(purchase: HeadspacePurchase) {
                // Loading covers posting, the profile refresh and acknowledgement, which run in
                // that order; success restores the mode chosen at construction, failure cancels
                // the purchase and the generic error dialog also leaves Loading.
                stateHolder.updateState { it.copy(screenMode = StoreScreenMode.Loading) }
        viewModelScope.safeLaunch({
            subscriptionRepository.postPurchaseComplete(purchase)
            authRepository.getProfile()
            billingManager.acknowledgePurchase(purchase)
            val newScreenMode = if (isFentenoEnabled) StoreScreenMode.Fenteno else StoreScreenMode.Legacy
            stateHolder.updateState { it.copy(screenMode = newScreenMode) }
        }, { error ->
            billingManager.cancelPurchase(purchase)
            showGenericError(this@ComposeStoreViewModel, error)
        })
    }

    /**
     * Every billing error shown here gets the same generic title and message, whatever the
     * throwable.
     */
    override fun displayErrorDialog(error: Throwable) {
        showStoreErrorDialog(error, R.string.challenge_something_went_wrong, R.string.language_change_error_message)
    }

    /**
     * Recomputed on each access, so the screen type follows the current header metadata.
     */
    override val screen: Screen get() = Screen.UpsellScreen(stateHolder.state.value.headerMetadata.getScreenType())

    // Named apart from BaseViewModel's showErrorDialog (same JVM signature); this one also leaves Loading.
    private fun showStoreErrorDialog(e: Throwable?, @StringRes title: Int, @StringRes errorMessage: Int) {
        logger.error("Store Upsell error: ${e?.fillInStackTrace()}")
        // The mode comes from the flag read at construction, not the mode before Loading, so an
        // error always ends any Loading spinner.
        val screenMode = if (isFentenoEnabled) StoreScreenMode.Fenteno else StoreScreenMode.Legacy
        stateHolder.updateState { it.copy(screenMode = screenMode) }
        updateErrorDialogMessage(Pair(title, errorMessage))
    }
}
