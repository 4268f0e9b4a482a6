package unnamed

import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.reminder.manager.ReminderManager

/**
 * The wake-up reminder setting: whether it is on is kept in the preferences on this device, and the
 * scheduler arms or cancels the reminder's alarm the way the app's other reminders are armed.
 */
class WakeUpRemindersRepository(
    val preferences: SharedPrefsDataSource,
    val scheduler: ReminderManager,
) {
    fun currentState(): Boolean = preferences.read(Preferences.WakeUpReminderEnabled)
}
