package unnamed

import com.dravivan.android.reminder.manager.ReminderScheduler

/** The goal settings reminders: the goal reminder (request code 7) and the end-of-week one (8). */
class GoalSettingsReminderManager(private val reminderScheduler: ReminderScheduler) {

    fun disableAllReminders() {
        reminderScheduler.cancelReminder(7)
        reminderScheduler.cancelReminder(8)
    }
}
