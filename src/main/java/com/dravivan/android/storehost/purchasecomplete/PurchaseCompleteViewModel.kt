/*
 * Runs the screen shown after a subscription purchase and decides where the explore button leads.
 * Creating the view model closes the subscription-purchase tracing span. On explore, onboarding
 * progress and the user's country choose one of three outcomes: a GDPR screen, the blue-sky
 * exercise activity, or a refresh effect published through the shared state. The explore event is
 * tracked after that outcome is applied.
 */
package com.dravivan.android.storehost.purchasecomplete

import androidx.navigation.ActionOnlyNavDirections
import com.dravivan.android.R
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.tracing.HeadspaceSpan
import com.dravivan.android.core.common.tracking.tracing.TracerManager
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.onboarding.data.OnBoardingRepository

class PurchaseCompleteViewModel(
    mindfulTracker: MindfulTracker,
    val state: PurchaseCompleteState,
    tracerManager: TracerManager,
    val onBoardingRepository: OnBoardingRepository,
    val userLanguageRepository: UserLanguageRepository,
    val userRepository: UserRepository
) : BaseViewModel(mindfulTracker), PurchaseCompleteHandler {

    override val screen: Screen
        get() = Screen.PurchaseCompleted

    init {
        tracerManager.endSpan(HeadspaceSpan.SubscriptionPurchase())
    }

    override fun onExploreClicked() {
        val isOnBoardingDone = onBoardingRepository.isOnboardingComplete()
        val action = when {
            // The GDPR test must come before the plain unfinished-onboarding case, or GDPR-country
            // users would be sent straight to blue sky; with onboarding done, country is never
            // checked and Refresh wins.
            !isOnBoardingDone && isGDPRCountry() -> Action.GDPR
            !isOnBoardingDone -> Action.BLUE_SKY
            else -> Action.Refresh
        }
        when (action) {
            Action.GDPR -> navigate(ActionOnlyNavDirections(R.id.action_purchaseCompleteFragment_to_gdprFragment))
            Action.BLUE_SKY -> navigate(ActionOnlyNavDirections(R.id.action_purchaseCompleteFragment_to_blueSkyExerciseActivity))
            // No navigation here: whoever observes the state's effect carries out the refresh.
            Action.Refresh -> state.effect.value = PurchaseCompleteState.Effect.RefreshRequested
        }
        trackActivityOnBoarding(EventName.PurchaseExplore)
    }

    /**
     * The user's country code must exactly match an entry in the repository's GDPR country list.
     */
    private fun isGDPRCountry(): Boolean = userLanguageRepository.gdprCountries.contains(userRepository.getCountryCode())
}
