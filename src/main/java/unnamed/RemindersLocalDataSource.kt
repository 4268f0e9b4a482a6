package unnamed

import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource

/**
 * The bedtime and wind-down reminders as this device stores them: each time as an HHMM integer and
 * whether it is on.
 */
class RemindersLocalDataSource(val sharedPrefs: SharedPrefsDataSource) {

    fun getBedtimeReminderTime() = ReminderTime(sharedPrefs.read(Preferences.BedtimeReminderTime))

    fun isBedtimeReminderEnabled(): Boolean = sharedPrefs.read(Preferences.BedtimeReminderState)

    fun getWindDownReminderTime() = ReminderTime(sharedPrefs.read(Preferences.WindDownReminderTime))

    fun isWindDownReminderEnabled(): Boolean = sharedPrefs.read(Preferences.WindDowReminderState)
}
