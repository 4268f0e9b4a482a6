package com.dravivan.android.common.idlingresource

// Does nothing in this build.
class CountingIdlingResource(unused: String) {

    /**
     * Left empty, so callers can count work without any effect.
     */
    fun decrement() {
    }

    fun increment() {
    }
}
