package com.dravivan.android.onboarding.welcome

import androidx.lifecycle.viewModelScope
import com.dravivan.android.R
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.extensions.safeLaunch
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.onboarding.data.OnBoardingRepository
import com.dravivan.android.core.common.navigation.NavActionDestination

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
        // Tracked before the launch, so the tap is logged even when completing onboarding fails.
        trackActivityCta(
            ctaLabel = CtaLabel.ExploreHeadspace,
            activityStatus = ActivityStatus.Complete
        )
        viewModelScope.safeLaunch(
            onError = {
                showErrorDialog(it)
            },
            onTry = {
                onBoardingRepository.completeOnboarding(userRepository.userId)
                navigate(NavActionDestination(R.id.action_welcomeFragment_to_blueSkyActivity))
            }
        )
    }
}
