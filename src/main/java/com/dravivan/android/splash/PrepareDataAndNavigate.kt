/*
 * Goes to the app only if prepareDataProvider returns true; on false, nothing navigates.
 */
package com.dravivan.android.splash

internal suspend fun SplashViewModel.prepareDataAndNavigate() {
    if (prepareDataProvider.invoke()) {
        goToApp();
    }
}
