/*
 * Backs AuthActivity with onboarding state. setOnboardingAsComplete, which is called just before a
 * deeplink is resumed, records completion in OnBoardingRepository.
 */
package com.dravivan.android.auth

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.onboarding.data.OnBoardingRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AuthViewModel @Inject constructor(
    val mindfulTracker: MindfulTracker,
    private val onBoardingRepository: OnBoardingRepository,
) : BaseViewModel(mindfulTracker) {

    /**
     * Reports Screen.NotAScreen to the tracking base class.
     */
    override val screen: Screen
        get() = Screen.NotAScreen

    fun setOnboardingAsComplete() {
        onBoardingRepository.setOnboardingComplete()
    }
}
