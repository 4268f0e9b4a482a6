/*
 * Checks how GingerScheduleContentModelFactory turns two inputs into a schedule state: whether the
 * app is installed, and an optional event time measured against a fixed "now". It returns no model
 * at all for some inputs. The cases show that an event is live for about an hour after its start
 * and done for about a day after that, that a missing event with the app installed gives null, and
 * that without the app an event a few minutes away counts as "soon" rather than "scheduled".
 */
package com.dravivan.android.mode.modules.ginger

import com.dravivan.android.mode.modules.ginger.schedule.data.GingerScheduleContentModelFactory
import com.dravivan.android.mode.modules.ginger.schedule.data.models.GingerScheduleContentModelConfig
import com.dravivan.android.mode.modules.ginger.schedule.data.models.GingerScheduleModuleState
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class GingerScheduleContentModelFactoryTest {
    private val factory = GingerScheduleContentModelFactory()
    /**
     * A fixed instant is passed to the factory in place of the clock, so the time labels in the
     * expected states are always the same.
     */
    private val now = DateTime(2026, 3, 5, 15, 0)

    /**
     * The safe call turns a null model from the factory into a null state, which the assertNull
     * cases rely on.
     */
    private fun state(installed: Boolean, event: DateTime?) =
        factory.fromConfig(GingerScheduleContentModelConfig(installed, event), now)?.scheduleModuleState

    @Test
    fun anEventIsScheduledLiveForAnHourAndDoneForADayWithOrWithoutTheApp() {
        // With the app installed: one hour ahead is scheduled with a "4:00 PM" label, 30 minutes
        // ago is live, 5 hours ago is done, and 2 days ago gives null.
        assertEquals(GingerScheduleModuleState.HasAppSessionIsScheduled("Mar 5 at 4:00 PM"), state(true, now.plusHours(1)))
        assertEquals(GingerScheduleModuleState.HasAppSessionIsLive, state(true, now.minusMinutes(30)))
        assertEquals(GingerScheduleModuleState.HasAppSessionIsDone, state(true, now.minusHours(5)))
        assertNull(state(true, now.minusDays(2)))
        assertNull(state(true, null))
        // Without the app, a missing event still gives the empty state. An event 4 minutes ahead
        // is "soon" and 6 minutes ahead is "scheduled", so the boundary between the two lies
        // between those values. 59 minutes ago is still live, and 2 hours ago is done.
        assertEquals(GingerScheduleModuleState.NoAppEmpty, state(false, null))
        assertEquals(GingerScheduleModuleState.NoAppSessionIsSoon("Mar 5 at 3:04 PM"), state(false, now.plusMinutes(4)))
        assertEquals(GingerScheduleModuleState.NoAppScheduled("Mar 5 at 3:06 PM"), state(false, now.plusMinutes(6)))
        assertEquals(GingerScheduleModuleState.NoAppSessionIsLive, state(false, now.minusMinutes(59)))
        assertEquals(GingerScheduleModuleState.NoAppSessionIsDone, state(false, now.minusHours(2)))
    }
}
