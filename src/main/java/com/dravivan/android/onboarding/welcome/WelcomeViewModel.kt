/*
 * Backs the welcome screen. The explore action logs a completed CTA event, then in a coroutine
 * marks onboarding complete for the current user and navigates to the next activity. Failures go
 * to showErrorDialog.
 */
package com.dravivan.android.onboarding.welcome

import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import com.dravivan.android.R
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.extensions.safeLaunch
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.onboarding.data.OnBoardingRepository

class WelcomeViewModel(
    val state: WelcomeState,
    private val onBoardingRepository: OnBoardingRepository,
    private val userRepository: UserRepository,
    mindfulTracker: MindfulTracker
) : BaseViewModel(mindfulTracker),
    WelcomeActions {

    override val screen: Screen
        get() = Screen.Welcome

    override fun onClickExplore() {
        // Tracking runs before the launch, so the event is logged even if completing onboarding
        // later fails.
        trackActivityCta(
            ctaLabel = CtaLabel.ExploreHeadspace,
            activityStatus = ActivityStatus.Complete
        )
        // Navigation comes after completeOnboarding in the same block, so if completion throws,
        // navigate never runs and the user sees the error instead.
        viewModelScope.safeLaunch(
            errorBody = {
                showErrorDialog(it)
            },
            launchBody = {
                onBoardingRepository.completeOnboarding(userRepository.userId)
                navigate(ActionOnlyNavDirections(R.id.action_welcomeFragment_to_blueSkyActivity))
            }
        )
    }
}
