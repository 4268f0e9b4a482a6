/*
 * Checks that a live event's state, action label and title follow from where its server time falls
 * against a fixed window from 10,000,000 to 11,000,000 ms.
 */
package com.dravivan.android.mode.modules.groupmeditation

import com.dravivan.android.R
import com.dravivan.android.mode.modules.groupmeditation.data.models.EVENT_JOINABLE_TIMEFRAME_IN_MS
import com.dravivan.android.mode.modules.groupmeditation.data.models.EventState
import com.dravivan.android.mode.modules.groupmeditation.data.models.LiveEvent
import org.junit.Assert.assertEquals
import org.junit.Test

class LiveEventTest {
    private fun event(serverTime: Long) = LiveEvent(
        "id", startTime = 10_000_000L, endTime = 11_000_000L, "header", "Live with %%GROUP_MEDITATION_USER_COUNT%%",
        "Starts at %%group_meditation_start_time%%", "Join %%GROUP_MEDITATION_USER_COUNT%% others", "content",
        "activity", "variation", "media", serverTime, userCount = 7, "author", "image"
    )

    @Test
    fun stateFollowsTheServerTimeAroundTheEventWindow() {
        // Every boundary is inclusive. Exactly the joinable timeframe before the start is
        // Joinable, and one millisecond earlier is Inactive. Live covers both the start time and
        // the end time.
        assertEquals(EventState.Inactive, event(10_000_000L - EVENT_JOINABLE_TIMEFRAME_IN_MS - 1).eventState())
        assertEquals(EventState.Joinable, event(10_000_000L - EVENT_JOINABLE_TIMEFRAME_IN_MS).eventState())
        assertEquals(EventState.Live, event(10_000_000L).eventState())
        assertEquals(EventState.Live, event(11_000_000L).eventState())
        assertEquals(EventState.Past, event(11_000_001L).eventState())
    }

    @Test
    fun onlyAnEventNotYetJoinableOffersAReminder() {
        // Only the far-early server time gets the reminder label. An event that is live and one
        // that is already past both get the join label.
        assertEquals(R.string.group_meditation_remind_me, event(0L).actionResId)
        assertEquals(R.string.group_meditation_join_in, event(10_000_000L).actionResId)
        assertEquals(R.string.group_meditation_join_in, event(12_000_000L).actionResId)
    }

    @Test
    fun titlesFillInTheUserCount() {
        // Before the start, the title uses the join template, and during the window it uses the
        // live one. In each, the placeholder is replaced by the user count 7.
        assertEquals("Join 7 others", event(10_000_000L - 1).title)
        assertEquals("Live with 7", event(10_500_000L).title)
    }
}
