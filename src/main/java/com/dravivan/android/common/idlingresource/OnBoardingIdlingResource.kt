package com.dravivan.android.common.idlingresource

// Does nothing in this build.
object OnBoardingIdlingResource {

    /**
     * Left empty, so onboarding callers can count work without any effect.
     */
    fun decrement() {
    }

    fun increment() {
    }
}
