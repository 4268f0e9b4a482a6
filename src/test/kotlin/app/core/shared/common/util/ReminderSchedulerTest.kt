/*
 * Checks that ReminderScheduler.nextTime reads 2130 as 21:30 and returns the next such instant,
 * moving to the following day once the current time has reached it.
 */
package app.core.shared.common.util

import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test

class ReminderSchedulerTest {

    private fun at(day: Int, hour: Int, minute: Int) = Calendar.getInstance().apply {
        // clear() zeroes the seconds and milliseconds, so expected and computed instants compare
        // exactly.
        clear()
        set(2026, Calendar.MARCH, day, hour, minute)
    }

    @Test
    fun aReminderTimeAlreadyPassedTodayIsTomorrow() {
        assertEquals(at(10, 21, 30).timeInMillis, ReminderScheduler.nextTime(2130, at(10, 20, 0)))
        // A current time exactly equal to 21:30 already counts as passed, giving 21:30 on day 11.
        assertEquals(at(11, 21, 30).timeInMillis, ReminderScheduler.nextTime(2130, at(10, 21, 30)))
    }
}
