/*
 * Suspends while goalSettingsReminderManager cancels its reminders, returning that call's result.
 */
package com.dravivan.android.settingshost.settings.notifications

private suspend fun NotificationsPermissionManager.cancelAllReminders3() =
    goalSettingsReminderManager.cancelReminders()
