/*
 * The reminder manager uses the readers, and each setter writes the value its matching reader
 * parses back.
 */
package unnamed

import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.reminder.data.ReminderInterval

/**
 * The stress program's reminder settings, kept in preferences: on or off, the time as an HHMM
 * integer string and the repeat interval's value.
 */
class StressProgramRemindersRepository(private val prefsDataSource: SharedPrefsDataSource) {

    fun isRemindersEnabled(): Boolean = prefsDataSource.read(Preferences.StressProgramRemindersEnabled)

    /**
     * A stored string that is not an integer gives null, and the reminder is then cancelled. For
     * example, "730" becomes ReminderTime(730).
     */
    fun getReminderTime(): ReminderTime? =
        prefsDataSource.read<String>(Preferences.StressProgramReminderTime).toIntOrNull()?.let { ReminderTime(it) }

    fun getReminderInterval(): ReminderInterval? {
        val interval = prefsDataSource.read<Int>(Preferences.StressProgramReminderInterval())
        // A stored number that matches no interval gives null.
        return ReminderInterval.values().firstOrNull { it.interval == interval }
    }

    fun setRemindersEnabled(enabled: Boolean) {
        prefsDataSource.write(Preferences.StressProgramRemindersEnabled, enabled)
    }

    fun setReminderTime(time: ReminderTime) {
        // The time is stored as its integer written out as text, which is the form getReminderTime
        // parses.
        prefsDataSource.write(Preferences.StressProgramReminderTime, time.timeAsInt().toString())
    }

    fun setReminderInterval(interval: ReminderInterval) {
        prefsDataSource.write(Preferences.StressProgramReminderInterval(), interval.interval)
    }
}
