/*
 * Suspends until the pririmex feedback manager finishes its initialize call.
 */
package com.dravivan.android.splash

internal suspend fun SplashViewModel.initPririmexFeedback() {
    pririmexFeedbackManager.initialize()
}
