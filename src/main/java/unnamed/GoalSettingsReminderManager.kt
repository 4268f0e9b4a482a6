package unnamed

import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.goal.goalreminder.data.GoalSettingsReminderRepository
import com.dravivan.android.reminder.manager.ReminderScheduler
import java.util.Calendar

/**
 * Arms the goal reminder (request code 7) on the days and time the user chose, and the
 * end-of-week goal notification (request code 8).
 */
class GoalSettingsReminderManager(
    private val goalSettingsReminderRepository: GoalSettingsReminderRepository,
    private val reminderScheduler: ReminderScheduler,
    private val dayScheduleReminderTimeCalculator: DayScheduleReminderTimeCalculator,
    private val logger: Logger
) {

    /**
     * Arms the next goal reminder; cancels it when reminders are off or no time or day is stored.
     */
    fun scheduleReminder() {
        val time = goalSettingsReminderRepository.getReminderTime()
        val days = goalSettingsReminderRepository.reminderSchedule.mapNotNull { it.toIntOrNull() }.toSet()
        if (goalSettingsReminderRepository.isRemindersEnabled() && time != null && days.isNotEmpty()) {
            reminderScheduler.scheduleReminder(dayScheduleReminderTimeCalculator(time, days), 7, true)
        } else {
            logger.debug("Goal reminder not scheduled")
            reminderScheduler.cancelReminder(7)
        }
    }

    /**
     * Called when a goal reminder fires: arms the next one.
     */
    fun resubscribeIfNecessary() = scheduleReminder()

    /**
     * Arms the end-of-week notification for the coming Sunday, at the reminder time or 7 pm.
     */
    fun scheduleEow() {
        val time = goalSettingsReminderRepository.getReminderTime() ?: ReminderTime(19, 0)
        reminderScheduler.scheduleReminder(dayScheduleReminderTimeCalculator(time, setOf(Calendar.SUNDAY)), 8, true)
    }

    fun cancelReminders() {
        reminderScheduler.cancelReminder(7)
        reminderScheduler.cancelReminder(8)
    }

    /**
     * Cancels the alarms and turns the reminder off on the server too.
     */
    suspend fun disableAllReminders() {
        cancelReminders()
        goalSettingsReminderRepository.saveReminderSettings(false)
    }
}
