package com.dravivan.android.settingshost.settings.notifications.bedtimereminders.manager

import com.dravivan.android.reminder.manager.ReminderScheduler
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.data.BedtimeRemindersRepository
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.data.WindDownRemindersRepository

class BedtimeReminderManager(
    private val bedtimeRemindersRepository: BedtimeRemindersRepository,
    private val windDownRemindersRepository: WindDownRemindersRepository,
    private val reminderScheduler: ReminderScheduler
) {

    /**
     * Steps run in order. If an API call throws, the later steps are skipped, so bedtime can end
     * up disabled while wind-down stays on.
     */
    suspend fun disableAllReminders() {
        // Cancel the locally scheduled reminders
        reminderScheduler.cancelReminder(4)
        reminderScheduler.cancelReminder(5)

        // Each repository clears its local flag before the server call, so the flag stays false
        // even if the update fails; the stored time is sent back with frequency EVERYDAY. If the
        // bedtime call throws, wind-down stays on.
        bedtimeRemindersRepository.updateReminder(isEnabled = false)
        windDownRemindersRepository.updateReminder(isEnabled = false)
    }

    /**
     * Cancels the locally scheduled bedtime and wind-down reminders; the server's settings stay.
     */
    fun clearReminders() {
        reminderScheduler.cancelReminder(4)
        reminderScheduler.cancelReminder(5)
    }
}
