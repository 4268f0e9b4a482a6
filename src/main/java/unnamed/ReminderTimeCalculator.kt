/*
 * Turns a repeat interval into the set of Calendar weekday constants it covers and hands that set,
 * with the time, to the day-schedule calculator, whose Long result is returned unchanged.
 */
package unnamed

import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.reminder.data.ReminderInterval
import java.util.Calendar

/**
 * The next reminder time for a repeat interval: weekends, weekdays or every day.
 */
class ReminderTimeCalculator(timeUtils: TimeUtils) {

    private val dayScheduleReminderTimeCalculator = DayScheduleReminderTimeCalculator(timeUtils)

    operator fun invoke(time: ReminderTime, interval: ReminderInterval): Long =
        dayScheduleReminderTimeCalculator(
            time,
            when (interval) {
                ReminderInterval.WEEKENDS -> setOf(Calendar.SATURDAY, Calendar.SUNDAY)
                ReminderInterval.WEEKDAYS -> setOf(Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY, Calendar.FRIDAY)
                // Calendar.SUNDAY through Calendar.SATURDAY are 1 to 7, so this range holds all
                // seven days.
                ReminderInterval.EVERYDAY -> (Calendar.SUNDAY..Calendar.SATURDAY).toSet()
            }
        )
}
