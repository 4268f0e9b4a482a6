/*
 * On a link error, navigates from the splash screen directly to the app.
 */
package com.dravivan.android.splash

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun SplashViewModel.onBranchLinkError(
    collector: FlowCollector<String>,
    error: Throwable,
) {
        navigateFromSplash(SplashState.Navigate.ToApp)
}
