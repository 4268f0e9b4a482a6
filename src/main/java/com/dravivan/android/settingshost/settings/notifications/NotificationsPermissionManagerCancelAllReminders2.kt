/*
 * Resets the reminder settings, then cancels reminders 2 and 1 through their manager, in that
 * order.
 */
package com.dravivan.android.settingshost.settings.notifications

private suspend fun NotificationsPermissionManager.cancelAllReminders2() {
    reminderSettings.reset()
    reminderSettings.reminderManager.cancelReminder(2)
    reminderSettings.reminderManager.cancelReminder(1)
}
