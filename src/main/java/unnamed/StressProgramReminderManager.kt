package unnamed

import com.dravivan.android.reminder.manager.ReminderScheduler

/**
 * Keeps the stress program's reminder alarm (request code 6) in step with its stored settings.
 */
class StressProgramReminderManager(
    private val reminderTimeCalculator: ReminderTimeCalculator,
    private val stressProgramRemindersRepository: StressProgramRemindersRepository,
    val reminderScheduler: ReminderScheduler
) {
    /**
     * Arms the next reminder, or cancels it when reminders are off or not fully set.
     */
    fun rescheduleAllReminders() {
        val time = stressProgramRemindersRepository.getReminderTime()
        val interval = stressProgramRemindersRepository.getReminderInterval()
        if (stressProgramRemindersRepository.isRemindersEnabled() && time != null && interval != null) {
            reminderScheduler.scheduleReminder(reminderTimeCalculator(time, interval), 6, true)
        } else {
            reminderScheduler.cancelReminder(6)
        }
    }
}
