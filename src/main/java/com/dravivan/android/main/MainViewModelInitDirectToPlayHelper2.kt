package com.dravivan.android.main

import android.os.Bundle

/**
 * A function object that ignores its bundle and posts the direct-to-play fallback event.
 */
internal class MainViewModelInitDirectToPlayHelper2(private val model: MainViewModel) : Function1<Bundle, Unit> {
    override fun invoke(it: Bundle) {
        model.mainState.navigationEvent.value = MainScreenHelper.Event.DirectToPlayFallback
    }
}
