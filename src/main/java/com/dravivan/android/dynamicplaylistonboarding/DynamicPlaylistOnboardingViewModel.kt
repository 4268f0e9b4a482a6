/*
 * Drives the onboarding screen. On creation it schedules one automatic page advance and records
 * that the onboarding was shown. After five seconds the timer thread posts a ScrollToPage event
 * for the page after the initial one, using postValue because it runs off the main thread. The
 * activity observes that event and scrolls the pager.
 */
package com.dravivan.android.dynamicplaylistonboarding

import com.dravivan.android.common.base.BaseViewModel
import com.dravivan.android.common.sharedprefs.Preferences
import com.dravivan.android.common.tracking.events.MindfulTracker
import com.dravivan.android.common.tracking.events.Screen
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import unnamed.DynamicPlaylistManager
import unnamed.DynamicPlaylistOnboardingState

class DynamicPlaylistOnboardingViewModel(
    val state: DynamicPlaylistOnboardingState,
    mindfulTracker: MindfulTracker,
    val timer: Timer,
    dynamicPlaylistManager: DynamicPlaylistManager
) : BaseViewModel(mindfulTracker) {

    override val screen: Screen
        get() = Screen.DynamicPlaylistOnboarding

    init {
        timer.schedule(
            object : TimerTask() {
                override fun run() {
                    state.events.postValue(
                        DynamicPlaylistOnboardingState.Event.ScrollToPage(
                            page = DynamicPlaylistOnboardingActivity.initialPageIndex + 1
                        )
                    )
                }
            },
            TimeUnit.SECONDS.toMillis(5)
        )

        // Remember that the onboarding has been shown
        val sharedPrefsDataSource = dynamicPlaylistManager.sharedPrefsDataSource
        val preference = Preferences.DynamicPlaylistOnboardingShown
        // apply writes the flag asynchronously, so the flag is set as soon as the view model is
        // created, even if the user leaves at once.
        sharedPrefsDataSource.sharedPreferences.edit().putBoolean(preference.prefKey, true).apply()
    }

    override fun onCleared() {
        // Cancelling drops the pending scroll if the screen closes within five seconds and ends
        // the timer thread, and a cancelled Timer cannot schedule again.
        timer.cancel()
    }
}
