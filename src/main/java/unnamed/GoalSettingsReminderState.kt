package unnamed

import com.dravivan.android.core.common.R
import com.dravivan.android.goal.goalreminder.DaySchedule
import java.util.Calendar

/**
 * The week the goal reminder screen starts from: Monday to Sunday, none picked; the view model
 * marks the days already stored.
 */
class GoalSettingsReminderState {
    fun getDays(): List<DaySchedule> = listOf(
        DaySchedule(Calendar.MONDAY, R.string.m),
        DaySchedule(Calendar.TUESDAY, R.string.t),
        DaySchedule(Calendar.WEDNESDAY, R.string.w),
        DaySchedule(Calendar.THURSDAY, R.string.th),
        DaySchedule(Calendar.FRIDAY, R.string.f),
        DaySchedule(Calendar.SATURDAY, R.string.s),
        DaySchedule(Calendar.SUNDAY, R.string.su)
    )
}
