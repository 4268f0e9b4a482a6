/*
 * Records onboarding, coaching purchase and screening results; onCareOnboardingComplete takes an
 * optional error and returns the next command.
 */
package com.dravivan.android.core.interfaces.care

interface CareTabManagerSettings {
    fun onCareOnboardingComplete(error: String? = null): CareOnboardingCompleteCommand
    fun setCoachingPurchaseComplete()

    fun setGingerUserScreenedOut()
}
