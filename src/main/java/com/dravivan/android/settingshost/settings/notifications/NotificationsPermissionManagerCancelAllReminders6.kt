/*
 * Turns the wake-up reminder off by passing false to the scheduler, then stores
 * WakeUpReminderEnabled as false in preferences.
 */
package com.dravivan.android.settingshost.settings.notifications

import com.dravivan.android.core.common.sharedprefs.Preferences

private suspend fun NotificationsPermissionManager.cancelAllReminders6() {
    wakeUpReminderRepository.scheduler.scheduleWakeUpReminder(false)
    wakeUpReminderRepository.preferences.write(Preferences.WakeUpReminderEnabled, false)
}
