package com.dravivan.android.settingshost.settings.notifications.bedtimereminders.manager

import com.dravivan.android.reminder.manager.ReminderManager
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.data.network.ReminderType
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.data.network.UserRemindersRepository
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.data.network.UserRemindersUpdatePayload
import unnamed.BedtimeRemindersRepository
import unnamed.WindDownRemindersRepository

class BedtimeReminderManager(
    private val bedtimeRemindersRepository: BedtimeRemindersRepository,
    private val windDownRemindersRepository: WindDownRemindersRepository,
    private val reminderScheduler: ReminderManager
) {

    /**
     * Steps run in order. If an API call throws, the later steps are skipped, so bedtime can end
     * up disabled while wind-down stays on.
     */
    suspend fun disableAllReminders() {
        // Cancel the locally scheduled reminders
        reminderScheduler.cancelReminder(4)
        reminderScheduler.cancelReminder(5)

        // The local flag is cleared before the server call, so it stays false even if the update
        // fails.
        bedtimeRemindersRepository.setReminderEnabled(false)
        // The stored time is sent back so the request keeps it. Frequency is always sent as
        // EVERYDAY.
        val bedtime = bedtimeRemindersRepository.getCurrentTimeString()
        val userRemindersPayload = UserRemindersUpdatePayload(
            userId = bedtimeRemindersRepository.userRemindersRepository.userSession.userId,
            reminderTime = bedtime,
            reminderType = ReminderType.BEDTIME,
            frequency = "EVERYDAY",
            isEnabled = false
        )
        bedtimeRemindersRepository.userRemindersRepository.remindersApi.updateReminder(
            userRemindersPayload
        )

        // These are the same steps as for bedtime, using wind-down's own repository and stored
        // time.
        windDownRemindersRepository.setReminderEnabled(false)
        val windDown = windDownRemindersRepository.getCurrentTimeString()
        val windDownUserRemindersPayload = UserRemindersUpdatePayload(
            userId = windDownRemindersRepository.userRemindersRepository.userSession.userId,
            reminderTime = windDown,
            reminderType = ReminderType.WIND_DOWN,
            frequency = "EVERYDAY",
            isEnabled = false
        )
        windDownRemindersRepository.userRemindersRepository.remindersApi.updateReminder(
            windDownUserRemindersPayload
        )
    }
}
