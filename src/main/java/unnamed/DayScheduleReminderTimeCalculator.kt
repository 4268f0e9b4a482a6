package unnamed

import com.dravivan.android.core.common.utils.TimeUtils
import java.util.Calendar

/**
 * The next moment, after now, at the reminder's time on one of the given days (Calendar day
 * numbers, SUNDAY is 1). Today counts while its time is still ahead.
 */
class DayScheduleReminderTimeCalculator(private val timeUtils: TimeUtils) {

    operator fun invoke(time: ReminderTime, days: Set<Int>): Long {
        val now = timeUtils.getSystemTimeMillis()
        val next = Calendar.getInstance().apply {
            timeInMillis = now
            set(Calendar.HOUR_OF_DAY, time.hour)
            set(Calendar.MINUTE, time.minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // An empty schedule means every day; days outside 1..7 stop the search a week ahead.
        val allowed = days.ifEmpty { (Calendar.SUNDAY..Calendar.SATURDAY).toSet() }
        var tries = 0
        while ((next.timeInMillis <= now || next.get(Calendar.DAY_OF_WEEK) !in allowed) && tries++ < 8) {
            next.add(Calendar.DATE, 1)
        }
        return next.timeInMillis
    }
}
