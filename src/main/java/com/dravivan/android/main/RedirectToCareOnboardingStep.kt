package com.dravivan.android.main

import com.dravivan.android.core.interfaces.care.CareNavigation

class RedirectToCareOnboardingStep(
    private val model: MainViewModel
) {
    suspend fun execute() {
        // Always sets the care direction to web, whatever it was before.
        model.careNavigator.setNavigationDirection(CareNavigation.TO_WEB)
    }
}
