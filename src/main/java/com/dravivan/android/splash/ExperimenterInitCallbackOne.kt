/*
 * Signals the view model that experimenter initialization has completed, via
 * onExperimenterInitComplete.
 */
package com.dravivan.android.splash

internal fun SplashViewModel.experimenterInitCallbackOne() {
    onExperimenterInitComplete()
}
