/*
 * MainViewModel runs the main screen and extends BasePurchaseViewModel for billing. Its init block
 * starts tracing spans and launches the avatar, tab menu, notification, content-loaded, care
 * navigation and optional consent work. It also registers broadcasters that request a menu refresh
 * and builds the direct-to-play helper. Billing callbacks flow through billingInitialized, which
 * gates processCurrentSubscription, then month-to-annual offer lookups, setProducts savings and
 * purchase verification. Bottom navigation selection lives in viewStateHolder, while one-shot
 * screen events are written to state.notificationPermissionFlow.
 */
package com.dravivan.android.main

import androidx.lifecycle.viewModelScope
import com.dravivan.android.auth.data.sso.SsoLoginRedirectionRepository
import com.dravivan.android.common.braze.BrazeUserManager
import com.dravivan.android.common.experimenter.helpers.AffirmativeConsentExperiment
import com.dravivan.android.common.layoutservice.LayoutRepository
import com.dravivan.android.contentinfo.mediafetcher.DirectToPlayHelper
import com.dravivan.android.contentshare.data.ContentShareRepository
import com.dravivan.android.core.common.base.BasePurchaseViewModel
import com.dravivan.android.core.common.build.BuildVersionValidator
import com.dravivan.android.core.common.coroutines.IoDispatcher
import com.dravivan.android.core.common.experimenter.Feature
import com.dravivan.android.core.common.experimenter.helpers.LayerExperimenter
import com.dravivan.android.core.common.extensions.safeLaunchLogError
import com.dravivan.android.core.common.extensions.safeLaunchLogErrorOnDispatcher
import com.dravivan.android.core.common.extensions.safeLaunch
import com.dravivan.android.core.common.extensions.getErrorMessage
import com.dravivan.android.core.common.profile.ProfileRepository
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.subscription.BillingManager
import com.dravivan.android.core.common.subscription.GooglePlayProduct
import com.dravivan.android.core.common.subscription.GooglePlayRetentionOfferProductTag
import com.dravivan.android.core.common.subscription.data.network.SubscriptionRepository
import com.dravivan.android.core.common.subscription.models.HeadspacePurchase
import com.dravivan.android.core.common.subscription.models.Product
import com.dravivan.android.core.common.subscription.models.getSubscriptionActivityType
import com.dravivan.android.core.common.subscription.models.PurchaseWrapper
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.ActivityType
import com.dravivan.android.core.common.tracking.tracing.HeadspaceSpan
import com.dravivan.android.core.common.tracking.tracing.ScreenTracer
import com.dravivan.android.core.common.tracking.tracing.TracerManager
import com.dravivan.android.core.common.user.UserLocalRepository
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.interfaces.FlutterEngineManager
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.core.interfaces.care.CareNavigator
import com.dravivan.android.feature.care.navigation.CareTabManager
import com.dravivan.android.feature.settings.consent.data.UserConsentRepository
import com.dravivan.android.goal.goalreminder.data.GoalSettingsReminderRepository
import com.dravivan.android.memberoutcomes.data.MemberOutcomesRepository
import com.dravivan.android.mode.modules.wakeup.data.WakeUpModuleRepository
import com.dravivan.android.onboarding.data.OnBoardingRepository
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.manager.BedtimeReminderManager
import com.dravivan.android.settingshost.settings.notifications.mindfulmoments.data.MindfulMomentsRepository
import com.dravivan.android.settingshost.settings.notifications.recommendations.data.RecommendationsRepository
import com.dravivan.android.settingshost.settings.notifications.NotificationsPermissionManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import unnamed.CareTabBadgeHelper
import unnamed.CareTracerManager
import unnamed.GoalSettingsReminderManager
import java.math.BigDecimal

/**
 * The internal constructor properties can be reached from the helper objects that are built with
 * this view model as their argument, such as RefreshUserProfileHandler and ContentLoadedObserver.
 */
class MainViewModel(
    internal val layoutRepository: LayoutRepository,
    mindfulTracker: MindfulTracker,
    private val playBillingManager: BillingManager,
    private val layerExperimenter: LayerExperimenter,
    private val subscriptionRepository: SubscriptionRepository,
    private val state: MainScreenHelper,
    internal val userRepository: UserRepository,
    internal val onBoardingRepository: OnBoardingRepository,
    private val memberOutcomesRepository: MemberOutcomesRepository,
    internal val wakeupModuleRepository: WakeUpModuleRepository,
    internal val mindfulMomentsRepository: MindfulMomentsRepository,
    internal val recommendationsRepository: RecommendationsRepository,
    brazeUserManager: BrazeUserManager,
    internal val tracerManager: TracerManager,
    internal val ssoLoginRedirectionRepository: SsoLoginRedirectionRepository,
    userLocalRepository: UserLocalRepository,
    internal val profileRepository: ProfileRepository,
    val bedtimeReminderManager: BedtimeReminderManager,
    val goalSettingsReminderManager: GoalSettingsReminderManager,
    val goalSettingsReminderRepository: GoalSettingsReminderRepository,
    val notificationsPermissionManager: NotificationsPermissionManager,
    @IoDispatcher internal val ioDispatcher: CoroutineDispatcher,
    internal val viewStateHolder: MainViewStateHolder,
    internal val prefsDataSource: SharedPrefsDataSource,
    internal val contentShareRepository: ContentShareRepository,
    internal val logger: Logger,
    private val directToPlayHelperFactory: DirectToPlayHelper.Factory,
    screenTracer: ScreenTracer,
    internal val careTabManager: CareTabManager,
    internal val careNavigator: CareNavigator,
    val careTabBadgeHelper: CareTabBadgeHelper,
    affirmativeConsentExperiment: AffirmativeConsentExperiment,
    internal val userConsentRepository: UserConsentRepository,
    flutterEngineManager: FlutterEngineManager,
    private val careTracerManager: CareTracerManager
) : BasePurchaseViewModel(
    mindfulTracker,
    billingManager = playBillingManager,
    logger = logger
) {

    // This is set to true only by onBillingClientInitialized, and only when no subscription is
    // queued. Until then, processCurrentSubscription returns without doing anything.
    private var billingInitialized = false
    internal var isWorking = false
    // Returns the same MainScreenHelper instance that was passed in as state, so outside code
    // reads the very flows this class writes.
    internal val mainState: MainScreenHelper get() = state
    private var pendingFlag = false
    // This is a val without an initializer, so it must be assigned in init. That assignment
    // happens after the screen-tracer spans are opened.
    val directToPlayHelper: DirectToPlayHelper

    init {
        // The MainActivityInit span is ended further down, right after the launches are started,
        // so it does not wait for the launched coroutines to finish.
        tracerManager.startSpan(HeadspaceSpan.MainActivityInit())
        flutterEngineManager.initialize()
        viewModelScope.safeLaunchLogError(logger) { getCurrentUserAvatar() }
        brazeUserManager.changeUser(userRepository.userId)
        // The GetTabMenu span is opened before getTabMenu is launched, so the span is already
        // running when that work begins.
        tracerManager.startSpan(HeadspaceSpan.GetTabMenu())
        viewModelScope.safeLaunchLogError(logger) { getTabMenu() }

        // On Android 13 and later, where notification permission is requested at runtime, the
        // permission flow starts as Uninitialized.
        if (BuildVersionValidator.isTOrAfter()) {
            state.notificationPermissionFlow.value = MainScreenHelper.State.Uninitialized
        }

        viewModelScope.safeLaunchLogError(logger) { checkNotificationsState() }

        tracerManager.endSpan(HeadspaceSpan.MainActivityInit())

        // The referral flag is cleared before the confirmation is shown, so the confirmation
        // appears only once. Setting ShowReferralConfirmation here replaces the Uninitialized
        // value written above.
        if (prefsDataSource.read(Preferences.ReferralsLinkShared)) {
            prefsDataSource.write(Preferences.ReferralsLinkShared, false)
            fireScreenView(Screen.ReferralsConfirmation)
            state.notificationPermissionFlow.value = MainScreenHelper.State.ShowReferralConfirmation
        }

        // Both broadcasters use postValue, so their callbacks may fire on any thread and still
        // deliver the menu refresh to observers.
        userLocalRepository.languageChangedBroadcaster.register {
            state.updateMenu.postValue(true)
        }

        userLocalRepository.subscriptionStatusChangedBroadcaster.register {
            state.updateMenu.postValue(true)
        }

        // The root screen transaction stays open after init; only the child span that covers
        // creating the helper is ended here.
        val rootSpan = screenTracer.startScreenTransaction(HeadspaceSpan.MainActivityViewLoad("load view model"))
        val pspan = screenTracer.startChildSpan(
            HeadspaceSpan.CreateDirectToPlayHelper(rootSpan)
        )
        // Each callback builds a fresh handler object around this view model on every call and
        // passes the received value to it.
        directToPlayHelper = directToPlayHelperFactory.create(
            viewModelScope,
            {
                MainViewModelInitDirectToPlayHelper1(this@MainViewModel).invoke(it)
            },
            {
                MainViewModelInitDirectToPlayHelper2(this@MainViewModel).invoke(it)
            }
        )
        screenTracer.endSpan(pspan)

        // Unlike the other launches here, this one uses plain launch rather than a logging
        // wrapper.
        viewModelScope.launch {
            handleCareNavigation()
        }
        viewModelScope.safeLaunchLogError(logger) {
            onContentLoadedListener()
        }

        // The consent check runs when either the welcome feature flag or the experiment is
        // enabled. It runs on the IO dispatcher.
        if (userConsentRepository.featureFlagProvider.getFeatureState(Feature.AffirmativeConsentWelcomeFF) ||
            affirmativeConsentExperiment.isEnabled()
        ) {
            viewModelScope.safeLaunchLogErrorOnDispatcher(ioDispatcher, logger) {
                checkIfAffirmativeConsentRequired()
            }
        }
    }

    override val screen: Screen = Screen.NotAScreen

    // When a subscription is queued, purchases are not queried and billingInitialized stays false.
    // As a result, later processCurrentSubscription calls are ignored.
    override fun onBillingClientInitialized() {
        if (userRepository.hasQueuedSub().not()) {
            playBillingManager.queryPurchases()
            billingInitialized = true
        }
    }

    // The activity type falls back to UnknownActivityType when no product is selected. The
    // purchase token may be null. After tracking, the screen is moved on with GoToContent.
    override fun proceedWithSubscriptionChange(purchase: HeadspacePurchase?) {
        trackFreeTrialStart(purchase?.purchaseToken)
        trackSubscriptionPurchased(
            playBillingManager.selectedProduct?.getSubscriptionActivityType() ?: ActivityType.UnknownActivityType,
            purchaseToken = purchase?.purchaseToken,
            advertisingId = userRepository.userAdId,
            userId = userRepository.userId
        )
        fireAdjustEvent(EventName.FreeTrial, userRepository.userId)
        state.notificationPermissionFlow.value = MainScreenHelper.State.GoToContent
    }

    // The offer lookup runs only for subscribers with no stored m2aSavings, and only when the
    // current purchase is missing or its first product is the monthly free trial.
    override fun processCurrentSubscription(purchaseWrapper: PurchaseWrapper?) {
        if(!billingInitialized){
            return
        }
        if (purchaseWrapper == null ||
            purchaseWrapper.products.first() == GooglePlayProduct.GOOGLE_PLAY_MONTHLY_FREE_TRIAL.tag
        ) {
            // Load the month-to-annual offer products while no savings are stored yet
            if (userRepository.isSubscriber() && userRepository.m2aSavings.isEmpty()) {
                viewModelScope.safeLaunchLogError(logger) {
                    val offerValidations = subscriptionRepository.getM2aOfferValidations(
                        GooglePlayRetentionOfferProductTag.MONTH_TO_ANNUAL_RETENTION_OFFER
                    )
                    // Product details are queried only when offer validations come back non-null;
                    // a null result ends the work silently.
                    if (offerValidations != null) {
                        val productList = subscriptionRepository.getProducts()
                        playBillingManager.queryProductDetails(productList)
                    }
                }
            }
        }
    }

    // Only products with a length of 1 or 12 are used. If a length repeats, the last one wins. For
    // example, a monthly price of 9.99 gives 119.88 per year; a yearly price of 69.99 then gives
    // savings of 49.89, stored as "$49.89" when the symbol is "$".
    override fun setProducts(products: List<Product>) {
        // Stores what the yearly plan saves over twelve monthly payments
        if (products.isNotEmpty()) {
            if (userRepository.isSubscriber() && !userRepository.hasQueuedSub()) {
                var originalPriceYearly = BigDecimal.ZERO
                var currencySymbol: String = ""
                var discountedPriceYearly = BigDecimal.ZERO

                products.forEach {
                    when (it.subscriptionLength) {
                        1 -> originalPriceYearly = it.price.multiply(BigDecimal(12))
                        12 -> {
                            discountedPriceYearly = it.price
                            // The symbol is taken only from the yearly product. If that product's
                            // symbol is null, the text has no prefix.
                            it.currencySymbol?.let { symbol -> currencySymbol = symbol }
                        }
                    }
                }

                val savings = originalPriceYearly.subtract(discountedPriceYearly);
                // With no monthly product, the original price stays zero, so savings come out
                // negative and nothing is stored. With no yearly product, the discounted price is
                // zero and the check fails.
                if (discountedPriceYearly > BigDecimal.ZERO && savings > BigDecimal.ZERO) {
                    val savingsText = currencySymbol + savings
                    userRepository.setM2aSavings(savingsText)
                }
            }
        }
    }

    // Acknowledgement happens only after postPurchaseComplete returns normally. If either call
    // throws, errorBody cancels the purchase, ends the SubscriptionPurchase span and logs the
    // error.
    override fun verifyPurchase(purchase: HeadspacePurchase) {
        // A purchase that fails verification against the backend is cancelled instead of acknowledged.
        viewModelScope.safeLaunch(
            launchBody = {
                subscriptionRepository.postPurchaseComplete(purchase)
                playBillingManager.acknowledgePurchase(purchase)
            },
            errorBody = { error ->
                playBillingManager.cancelPurchase(purchase)
                tracerManager.endSpan(HeadspaceSpan.SubscriptionPurchase())

                logger.error(error, error.getErrorMessage("MainViewModel"))
            }
        )
    }

    override fun displayErrorDialog(error: Throwable) {
        // No error dialog is shown on the main screen.
    }

    // Hands the whole tab list and selected index to viewStateHolder as one state update.
    internal fun setBottomContentState(tabs: List<BottomNavigationTab>, selectedTabIndex: Int) =
        viewStateHolder.updateState(setBottomContentStateUpdater(tabs, selectedTabIndex))

    // Delegates to a new RefreshUserProfileHandler built for each call.
    internal fun refreshUserProfile(userId: String) = RefreshUserProfileHandler(this).invoke(userId)

    // Suspends for as long as ContentLoadedObserver.observe runs; init launches it in its own
    // coroutine.
    internal suspend fun onContentLoadedListener() = ContentLoadedObserver(this).observe()

    // A grant schedules the goal reminder; a denial is recorded and turns mindful moments off.
    fun onNotificationPermissionResult(granted: Boolean) {
        // The result is stored before branching, so mainState reflects it whichever step runs. The
        // granted step runs synchronously, while the two denial steps run in order inside one
        // coroutine.
        mainState.permissionsGranted = granted
        if (granted) {
            PermissionGrantedReminderStep(this).execute()
        } else {
            viewModelScope.safeLaunchLogError(logger) {
                PermissionDeniedNotificationsStep(this@MainViewModel).execute()
                // This runs only after the notifications step returns; if that step throws, this
                // step is skipped.
                PermissionDeniedMindfulMomentsStep(this@MainViewModel).execute()
            }
        }
    }

    fun onBottomItemClick(position: Int) {
        val stateValue = viewStateHolder.state.value
        val listState = stateValue.bottomContentState

        // A click is ignored unless the tabs are loaded, the position is in range, and the
        // position differs from the current selection. With four tabs and tab 1 selected,
        // positions 1 and 4 are ignored, while position 2 proceeds.
        if (listState is BottomContentState.Content && position >= 0 && position < listState.tabs.size &&
            listState.selectedTabIndex != position
        ) {
            viewStateHolder.updateState(
                updateBottomContentStateUpdater(MainViewModelOnBottomItemClick1(position))
            )
            // The selection is updated first, then the clicked tab is emitted as a
            // BottomItemClickState for the screen to act on.
            state.notificationPermissionFlow.value = MainScreenHelper.State.BottomItemClickState(
                listState.tabs[position]
            )
        }
    }

    // Applies the same guard as onBottomItemClick but only changes the selected index. No
    // BottomItemClickState is emitted, so the selection can be synced without a click event.
    fun setBottomTabItemSelected(position: Int) {
        val stateValue = viewStateHolder.state.value
        val listState = stateValue.bottomContentState

        if (listState is BottomContentState.Content && position >= 0 && position < listState.tabs.size &&
            listState.selectedTabIndex != position
        ) {
            viewStateHolder.updateState(
                updateBottomContentStateUpdater(setBottomTabItemSelectedUpdater(position))
            )
        }
    }
}
