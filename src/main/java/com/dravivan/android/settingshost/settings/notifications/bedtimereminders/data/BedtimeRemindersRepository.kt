/*
 * Keeps the bedtime reminder's time and on/off state in local shared preferences and mirrors them
 * to a remote reminders service. Updates write preferences first, then upsert the whole pair
 * remotely. Reads pull the remote record into preferences, then answer from preferences, so both
 * paths share that store.
 */
package com.dravivan.android.settingshost.settings.notifications.bedtimereminders.data

import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.data.network.ReminderType
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.data.network.UserRemindersRemoteDataSource
import unnamed.ReminderTime
import unnamed.RemindersLocalDataSource

class BedtimeRemindersRepository(private val remindersRemoteDataSource: UserRemindersRemoteDataSource, private val remindersLocalDataSource: RemindersLocalDataSource, private val logger: Logger) {

    suspend fun updateReminder(reminderTime: ReminderTime? = null, isEnabled: Boolean? = null) {
        reminderTime?.let { remindersLocalDataSource.sharedPrefs.write(Preferences.BedtimeReminderTime, it.timeAsInt()) }
        isEnabled?.let { remindersLocalDataSource.sharedPrefs.write(Preferences.BedtimeReminderState, it) }
        // A null argument leaves its preference untouched. The remote upsert still receives a
        // complete record, built from the stored value.
        val localReminderTime = reminderTime?.time() ?: remindersLocalDataSource.getBedtimeReminderTime().time()
        val localIsEnabled = isEnabled ?: remindersLocalDataSource.isBedtimeReminderEnabled()
        remindersRemoteDataSource.upsertReminders(localReminderTime, ReminderType.BEDTIME, "EVERYDAY", localIsEnabled)
    }

    suspend fun fetchRemoteValue() {
        // A null fetch result leaves both preferences as they were.
        remindersRemoteDataSource.fetchReminders(ReminderType.BEDTIME)?.let {
            val reminderTime = ReminderTime(it.reminderTime, 2345, logger)
            remindersLocalDataSource.sharedPrefs.write(Preferences.BedtimeReminderTime, reminderTime.timeAsInt())
            remindersLocalDataSource.sharedPrefs.write(Preferences.BedtimeReminderState, it.isEnabled)
        }
    }

    suspend fun getBedtimeReminderIsEnabled(): Boolean {
        // Every read triggers a remote fetch first, so each call costs a round trip before the
        // local value is returned.
        fetchRemoteValue()
        return remindersLocalDataSource.isBedtimeReminderEnabled()
    }

    suspend fun getBedtimeReminderTime(): ReminderTime {
        fetchRemoteValue()
        return remindersLocalDataSource.getBedtimeReminderTime()
    }

}
