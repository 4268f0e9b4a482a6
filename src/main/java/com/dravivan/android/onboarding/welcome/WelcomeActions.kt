/*
 * Declares the explore action that the welcome view model implements.
 */
package com.dravivan.android.onboarding.welcome

interface WelcomeActions {
    fun onClickExplore()
}
