/*
 * Stores the animation's progress in the view model so a recreated view can resume from it.
 * onLottieCompleted runs the completion work once: it records the experiment start on the IO
 * dispatcher, then posts the navigation event.
 */
package com.dravivan.android.peoplemeditatingtoday

import androidx.lifecycle.viewModelScope
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.extensions.safeLaunchLogError
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.interfaces.Logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Keeps the loading animation's progress across recreation and, on the first completion (the
 * animation's end or back), records the experiment's start and goes on to the main screen.
 */
class PeopleMeditatingTodayViewModel(
    private val peopleMeditatingTodayManager: PeopleMeditatingTodayManager,
    private val ioDispatcher: CoroutineDispatcher,
    mindfulTracker: MindfulTracker,
    private val logger: Logger,
) : BaseViewModel(mindfulTracker) {

    override val screen: Screen = Screen.PeopleMeditatingTodayLoadingScreen

    val navigationEvent = SingleLiveEvent<PlayerStatsEvent>()

    var animationProgress = 0f
        private set

    private var completed = false

    fun setAnimationProgress(progress: Float) {
        animationProgress = progress
    }

    fun onLottieCompleted() {
        // The flag is set before the coroutine starts, so a second completion is ignored even
        // while the first is still running; a failed run is not retried.
        if (completed) return
        completed = true
        viewModelScope.safeLaunchLogError(logger) {
            withContext(ioDispatcher) { peopleMeditatingTodayManager.onLoadingScreenShown() }
            // This line runs only after onLoadingScreenShown returns, back on viewModelScope's
            // dispatcher. If that call throws, no navigation is posted.
            navigationEvent.value = PlayerStatsEvent.NavigateMainActivity
        }
    }
}
