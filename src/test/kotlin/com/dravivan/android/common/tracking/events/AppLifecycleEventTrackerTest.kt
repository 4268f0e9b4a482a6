/*
 * Checks when the lifecycle tracker sends app exit and app start events through a MindfulTracker
 * whose firer only records event names. Audio content playing with the player started, or the
 * session-end countdown flag, suppresses both events. Pausing the player, or calling resetState,
 * lets them through again.
 */
package com.dravivan.android.common.tracking.events

import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.core.common.tracking.events.contracts.ContractObject
import org.junit.Assert.assertEquals
import org.junit.Test

class AppLifecycleEventTrackerTest {
    /**
     * Event names in the order they were fired.
     */
    private val fired = mutableListOf<String>()
    private val firer = object : MindfulFirer {
        override fun fire(eventName: String, event: ContractObject) {
            fired.add(eventName)
        }
        // Lifecycle hooks the tracker may call are no-ops here.
        override fun initialize() = Unit
        override fun updateSessionData() = Unit
    }
    private val tracker = AppLifecycleEventTracker(MindfulTracker(firer, object : LogCatcher {}))

    @Test
    fun backgroundAndForegroundEventsAreSkippedOnlyWhileAudioPlays() {
        // Both flags are set together, so this shows suppression when both hold, not which one
        // alone is enough.
        tracker.setIsAudioContent(true)
        tracker.setPlayerState(ActivityStatus.Start)
        tracker.onAppBackgrounded()
        tracker.onAppForegrounded()
        assertEquals(emptyList<String>(), fired)

        tracker.setPlayerState(ActivityStatus.Pause)
        tracker.onAppBackgrounded()
        tracker.onAppForegrounded()
        // AppExit comes before AppStart, matching the background-then-foreground order of the
        // calls.
        assertEquals(listOf(EventName.AppExit.name, EventName.AppStart.name), fired)
    }

    @Test
    fun theSessionEndCountdownAlsoSkipsThemUntilReset() {
        tracker.setSessionWillEndCountdown(true)
        tracker.onAppBackgrounded()
        assertEquals(emptyList<String>(), fired)

        // resetState clears the countdown flag, so the next background event fires AppExit again.
        tracker.resetState()
        tracker.onAppBackgrounded()
        assertEquals(listOf(EventName.AppExit.name), fired)
    }
}
