package unnamed

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.goal.goalreminder.data.GoalSettingsReminderRepository

/**
 * The texts of the goal summary that come from stored settings: the goal reminder as the member
 * set it.
 */
class GoalSettingsSummaryRepository(
    val stringProvider: StringProvider,
    private val timeUtils: TimeUtils,
    private val goalSettingsReminderRepository: GoalSettingsReminderRepository
) {
    /**
     * The reminder's days and time, such as "On weekdays at 8:30 AM"; empty when reminders are off
     * or no time or day is stored.
     */
    fun reminderDescription(): String {
        if (!goalSettingsReminderRepository.isRemindersEnabled()) return ""
        val time = goalSettingsReminderRepository.getReminderTime() ?: return ""
        val days = goalSettingsReminderRepository.scheduleDescription
        if (days.isEmpty()) return ""
        return stringProvider.withArgs(
            R.string.goal_settings_summary_reminder,
            days,
            timeUtils.timeToString(time.hour, time.minute, "%d:%02d %s")
        )
    }
}
