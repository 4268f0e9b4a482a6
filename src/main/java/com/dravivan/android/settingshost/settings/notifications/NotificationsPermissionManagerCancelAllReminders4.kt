/*
 * Cancels entry 6 on the reminder scheduler, without suspending.
 */
package com.dravivan.android.settingshost.settings.notifications

private fun NotificationsPermissionManager.cancelAllReminders4() {
    reminderScheduler.scheduler.cancel(6)
}
