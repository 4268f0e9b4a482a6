/*
 * Pins LiveEvent's timing rules on a ten-minute event running from 1,000,000 to 1,600,000 ms,
 * varying only the server time: its state, how the title templates are filled, and how elapsed
 * time is formatted.
 */
package com.dravivan.android.player.groupmeditationplayer.data.domain

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LiveEventTest {
    private val start = 1_000_000L
    private val end = start + 600_000L

    private fun event(serverTime: Long) = LiveEvent(
        "id", start, end, "header", "%%GROUP_MEDITATION_USER_COUNT%% meditating", "Starts %%group_meditation_start_time%%",
        "%%GROUP_MEDITATION_USER_COUNT%% waiting", "content", "a", "v", "m", serverTime, 1234, "author", "img"
    )

    @Test
    fun stateFollowsServerTimeAgainstTheLobbyStartAndEnd() {
        // Waiting opens 300,000 ms before the start, so 699,999 is upcoming and 700,000 is
        // waiting. Live covers start through end inclusive, and past begins at 1,600,001.
        assertEquals(EventState.EventStateUpcoming, event(start - 300_001).eventState())
        assertEquals(EventState.EventStateWaiting, event(start - 300_000).eventState())
        assertEquals(EventState.EventStateLive, event(start).eventState())
        assertEquals(EventState.EventStateLive, event(end).eventState())
        assertEquals(EventState.EventStatePast, event(end + 1).eventState())
        assertTrue(event(start - 1).isLiveOrJoinable())
        assertFalse(event(end + 1).isLiveOrJoinable())
    }

    @Test
    fun titleFillsUserCountOrStartTimeByState() {
        // The count is grouped by the default locale, so the locale is fixed to US to get "1,234".
        Locale.setDefault(Locale.US)
        assertEquals("1,234 waiting", event(start - 1).title)
        assertEquals("1,234 meditating", event(end + 1).title)
        val upcoming = event(0)
        assertEquals("Starts " + upcoming.getFormattedStartTime(), upcoming.title)
    }

    @Test
    fun timersCountInMinutesAndSeconds() {
        val live = event(start + 150_000)
        // 150,000 ms in reads 02:30 and is 25 percent of the 600,000 ms length; once the event has
        // started, time to start reads 00:00.
        assertEquals("02:30", live.timeElapsedMinutesSeconds(0))
        assertEquals(25, live.timeElapsedPercent(0))
        assertEquals("00:00", live.timeToStart())
    }
}
