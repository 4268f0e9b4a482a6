package com.dravivan.android.main

import com.dravivan.android.core.interfaces.care.CareNavigation
import com.dravivan.android.core.interfaces.care.CareType

class RedirectToCareOnboardingStep(
    private val model: MainViewModel
) {
    suspend fun execute() {
        // Always sets the care direction to the coaching web flow, whatever it was before.
        model.careNavigator.setNavigationDirection(CareNavigation.NavigateToWeb(CareType.COACHING))
    }
}
