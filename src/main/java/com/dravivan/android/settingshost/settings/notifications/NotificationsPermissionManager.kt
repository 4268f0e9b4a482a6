package com.dravivan.android.settingshost.settings.notifications

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.manager.BedtimeReminderManager
import unnamed.GoalSettingsReminderManager

/**
 * The app's notification permission: whether it is granted, and what a denial does. Each denial
 * is counted (Preferences.NotificationPermissionDeniedCount, which the main screen reads so that
 * it asks only once) and turns off the reminders that could no longer be shown.
 */
class NotificationsPermissionManager(
    private val context: Context,
    val prefsDataSource: SharedPrefsDataSource,
    val goalSettingsReminderManager: GoalSettingsReminderManager,
    val bedtimeReminderManager: BedtimeReminderManager,
) {

    fun isPermissionGranted(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()

    suspend fun handlePermissionDenied() {
        val deniedCount: Int = prefsDataSource.read(Preferences.NotificationPermissionDeniedCount)
        prefsDataSource.write(Preferences.NotificationPermissionDeniedCount, deniedCount + 1)
        goalSettingsReminderManager.cancelReminders()
        bedtimeReminderManager.disableAllReminders()
    }
}
