/*
 * Suspends while bedtimeReminderManager disables all its reminders, returning that call's result.
 */
package com.dravivan.android.settingshost.settings.notifications

private suspend fun NotificationsPermissionManager.cancelAllReminders5() =
    bedtimeReminderManager.disableAllReminders()
