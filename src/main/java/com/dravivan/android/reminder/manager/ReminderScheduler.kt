/*
 * Schedules and cancels wake-up alarms keyed by request code, using the pending intent the
 * provider returns for that code; scheduling always cancels first, so a repeated call replaces the
 * alarm.
 */
package com.dravivan.android.reminder.manager

import android.app.AlarmManager
import android.os.Build

class ReminderScheduler(val providePendingIntent: PendingIntentProvider, val alarmManager: AlarmManager) {
    fun scheduleReminder(time: Long, requestCode: Int, isActive: Boolean) {
        val pendingIntent = providePendingIntent.getPendingIntent(requestCode)
        // With isActive false, this cancel is all that happens, which removes the reminder.
        alarmManager.cancel(pendingIntent)
        if (isActive) {
            // From Android 12, exact alarms need the user's permission; without it, the next
            // branch falls back to an inexact set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && alarmManager.canScheduleExactAlarms()) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pendingIntent)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                @Suppress("DEPRECATION")
                alarmManager.set(AlarmManager.RTC_WAKEUP, time, pendingIntent)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pendingIntent)
            } else {
                @Suppress("DEPRECATION")
                alarmManager.set(AlarmManager.RTC_WAKEUP, time, pendingIntent)
            }
        }
    }

    fun cancelReminder(requestCode: Int) {
        val pendingIntent = providePendingIntent.getPendingIntent(requestCode)
        alarmManager.cancel(pendingIntent)
    }

}
