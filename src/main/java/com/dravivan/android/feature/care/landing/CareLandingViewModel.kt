package com.dravivan.android.feature.care.landing

import androidx.lifecycle.viewModelScope
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.experimenter.Feature
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.tracking.events.contracts.ImpressionSource
import com.dravivan.android.core.common.tracking.events.contracts.Modal
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.interfaces.care.CareNavigation
import com.dravivan.android.core.interfaces.care.CareNavigator
import com.dravivan.android.core.interfaces.care.CareType
import com.dravivan.android.feature.care.navigation.CareTabManager
import kotlinx.coroutines.launch

import com.dravivan.android.feature.care.network.CareRepositoryImpl
import androidx.lifecycle.LifecycleOwner

class CareLandingViewModel constructor(
    val stateHolder: CareLandingStateHolder,
    mindfulTracker: MindfulTracker,
    private val careNavigator: CareNavigator,
    private val careTabManager: CareTabManager,
    private val careRepository: CareRepositoryImpl,
    private val userRepository: UserRepository,
) : BaseViewModel(mindfulTracker = mindfulTracker) {

    /**
     * Read on every access, so the impression_source labels built in onContinueClick and
     * onShowChatHistoryClick use the name for the current cancelled flag.
     */
    override val screen: Screen
        get() = Screen.DynamicName(
            if (stateHolder.state.value.isCancelled) {
                "d2c care 49 cancelled state landing page"
            } else {
                "d2c care 49 landing page"
            },
        )

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // A null screenName leaves the state as it is, so a name set earlier survives resumes
        // where the tab manager holds none.
        careTabManager.screenName?.let {
            stateHolder.updateState { state ->
                state.copy(screenName = careTabManager.screenName)
            }
        }
        // Runs on every resume while shouldNavigate is true, so onboarding navigation is requested
        // again each time the screen returns.
        if (stateHolder.state.value.shouldNavigate) {
            navigateToOnboarding(stateHolder.state.value.careType)
        }
    }

    fun onCancelAnytimeClick() {
        stateHolder.updateState {
            it.copy(isCancelAnytimeDialogShown = true)
        }
        trackModuleImpression(
            eventName = EventName.ModalView,
            additionalInfo = mapOf(
                "modal_name" to
                    Modal.CancelAnytimeSteps.name,
            ),
        )
    }

    fun onContinueClick() {
        trackActivityCta(
            ctaLabel = CtaLabel.CareGetStarted,
            additionalInfo = mapOf(
                "impression_source" to
                    "${screen.name} screenview",
            ),
        )
        // When the eligibility feature is on, the location screener is skipped and navigation
        // happens at once.
        if (careTabManager.careExperimentHelper.experimenterManager.getFeatureState(Feature.D2CCareEligibility)) {
            navigateToOnboarding(stateHolder.state.value.careType)
        } else {
            stateHolder.updateState {
                it.copy(isLocationScreenerDialogShown = true)
            }
            trackModuleImpression(
                eventName = EventName.ModalView,
                additionalInfo = mapOf(
                    "modal_name" to Modal.CareLocationScreener.name,
                ),
            )
        }
    }

    fun onDismissCancelAnytimeDialog() {
        stateHolder.updateState {
            it.copy(isCancelAnytimeDialogShown = false)
        }
    }

    fun onConfirmLocationButtonClick() {
        trackActivityCta(
            ctaLabel = CtaLabel.CareILiveInUS,
            additionalInfo = mapOf(
                "impression_source" to
                    ImpressionSource.UsScreenerScreenview.value,
            ),
        )
        stateHolder.updateState {
            it.copy(isLocationScreenerDialogShown = false)
        }
        // careType is read after the dialog flag is cleared. Only isLocationScreenerDialogShown
        // changes here, so the value is still the one from the click.
        navigateToOnboarding(stateHolder.state.value.careType)
    }

    fun onUnsupportedLocationButtonClick() {
        // The screened-out flag is set before the Quit direction is launched, so it is in place by
        // the time navigation runs.
        careTabManager.setGingerUserScreenedOut()
        trackActivityCta(
            ctaLabel = CtaLabel.CareILiveSomewhereElse,
            additionalInfo = mapOf(
                "impression_source" to
                    ImpressionSource.UsScreenerScreenview.value,
            ),
        )
        viewModelScope.launch {
            careNavigator.setNavigationDirection(CareNavigation.Quit)
        }
    }

    fun onShowChatHistoryClick() {
        trackActivityCta(
            ctaLabel = CtaLabel.CareChatHistory,
            additionalInfo = mapOf(
                "impression_source" to
                    "${screen.name} screenview",
            ),
        )
        viewModelScope.launch {
            careNavigator.setNavigationDirection(CareNavigation.NavigateToCareFlutter())
        }
    }

    fun onDismissLocationScreener() {
        stateHolder.updateState {
            it.copy(isLocationScreenerDialogShown = false)
        }

        trackActivityCta(
            ctaLabel = CtaLabel.Close,
        )
    }

    fun onDismissErrorDialog() {
        stateHolder.updateState {
            it.copy(
                screenName = null,
            )
        }

        // Cleared here as well as in state. Otherwise the next onResume would copy the name back
        // from careTabManager and show the error dialog again.
        careTabManager.screenName = null
    }

    /**
     * The subscriber check happens inside the coroutine, when it runs rather than at the call.
     * Subscribers go to the web flow with careType; everyone else goes to the content upsell.
     */
    fun navigateToOnboarding(careType: CareType?) {
        viewModelScope.launch {
            if (userRepository.isSubscriber()) {
                careNavigator.setNavigationDirection(
                    CareNavigation.NavigateToWeb(
                        type = careType ?: CareType.COACHING,
                    ),
                )
            } else {
                careNavigator.setNavigationDirection(
                    CareNavigation.NavigateToContentUpsell,
                )
            }
        }
    }

    fun onPageLoaded() = stateHolder.updateState(OnPageLoaded(this))

    // Marks the page as loaded and applies the stored main button preference.
    private inner class OnPageLoaded(
        private val viewModel: CareLandingViewModel,
    ) : (CareLandingState) -> CareLandingState {
        /**
         * The preference is read again each time this runs, so a changed value shows up on the
         * next load.
         */
        override fun invoke(state: CareLandingState): CareLandingState {
            return state.copy(
                isMainButtonEnable = viewModel.careRepository.prefsDataSource.read(
                    Preferences.IsCareLandingMainButtonEnabled,
                ),
                loaded = LoadState.Success,
            )
        }
    }
}
