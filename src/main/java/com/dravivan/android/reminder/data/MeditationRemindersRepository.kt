package com.dravivan.android.reminder.data

import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import unnamed.ReminderTime

/**
 * The daily meditation reminder as this device stores it: its time (HHMM), its repeat interval and
 * whether it is on.
 */
class MeditationRemindersRepository(private val prefsDataSource: SharedPrefsDataSource) {

    fun getReminderTime() = ReminderTime(prefsDataSource.read<Int>(Preferences.ReminderTime))

    /**
     * Stored as the interval's value (2 weekends, 1 weekdays, 0 every day), not its ordinal.
     */
    fun getReminderInterval(): ReminderInterval {
        val interval = prefsDataSource.read<Int>(Preferences.ReminderInterval)
        return ReminderInterval.values().first { it.interval == interval }
    }

    fun getMedReminderEnabled(): Boolean = prefsDataSource.read(Preferences.ReminderState)

    fun setReminderTime(reminderTime: ReminderTime) = prefsDataSource.write(Preferences.ReminderTime, reminderTime.timeAsInt())

    fun setReminderInterval(interval: ReminderInterval) = prefsDataSource.write(Preferences.ReminderInterval, interval.interval)

    fun setMedReminderEnabled(isEnabled: Boolean) = prefsDataSource.write(Preferences.ReminderState, isEnabled)
}
