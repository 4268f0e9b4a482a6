/*
 * Mirrors the wind-down reminder's time and enabled flag between local shared preferences and a
 * remote reminders service, with the same flow as the bedtime repository but with wind-down keys
 * and type. Writes land locally, then a full upsert is sent. Getters refresh preferences from the
 * remote record before reading them back.
 */
package com.dravivan.android.settingshost.settings.notifications.bedtimereminders.data

import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.data.network.ReminderType
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.data.network.UserRemindersRemoteDataSource
import unnamed.ReminderTime
import unnamed.RemindersLocalDataSource

class WindDownRemindersRepository(private val remindersRemoteDataSource: UserRemindersRemoteDataSource, private val remindersLocalDataSource: RemindersLocalDataSource, private val logger: Logger) {
    suspend fun updateReminder(reminderTime: ReminderTime? = null, isEnabled: Boolean? = null) {
        reminderTime?.let { remindersLocalDataSource.sharedPrefs.write(Preferences.WindDownReminderTime, it.timeAsInt()) }
        isEnabled?.let { remindersLocalDataSource.sharedPrefs.write(Preferences.WindDowReminderState, it) }
        // Omitted arguments fall back to the persisted values, so the upsert never sends a partial
        // record.
        val localReminderTime = reminderTime?.time() ?: remindersLocalDataSource.getWindDownReminderTime().time()
        val localIsEnabled = isEnabled ?: remindersLocalDataSource.isWindDownReminderEnabled()
        remindersRemoteDataSource.upsertReminders(localReminderTime, ReminderType.WIND_DOWN, "EVERYDAY", localIsEnabled)
    }

    suspend fun fetchRemoteValue() {
        // When the fetch returns null, nothing is overwritten and the local values stand.
        remindersRemoteDataSource.fetchReminders(ReminderType.WIND_DOWN)?.let {
            val reminderTime = ReminderTime(it.reminderTime, 2315, logger)
            remindersLocalDataSource.sharedPrefs.write(Preferences.WindDownReminderTime, reminderTime.timeAsInt())
            remindersLocalDataSource.sharedPrefs.write(Preferences.WindDowReminderState, it.isEnabled)
        }
    }

    suspend fun getWindDownReminderIsEnabled(): Boolean {
        // Refreshing before each read means a remote change replaces any local edit that was not
        // yet upserted.
        fetchRemoteValue()
        return remindersLocalDataSource.isWindDownReminderEnabled()
    }

    suspend fun getWindDownReminderTime(): ReminderTime {
        fetchRemoteValue()
        return remindersLocalDataSource.getWindDownReminderTime()
    }
}
