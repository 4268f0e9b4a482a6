/*
 * Checks ReminderScheduler directly against Robolectric's shadow AlarmManager. Scheduling twice
 * under one request code must leave a single alarm at the later time, and scheduling as inactive
 * must leave none.
 */
package com.dravivan.android.reminder.manager

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReminderSchedulerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val alarmManager = context.getSystemService(AlarmManager::class.java)
    private val scheduler = ReminderScheduler({ requestCode ->
        PendingIntent.getBroadcast(context, requestCode, Intent("reminder"), PendingIntent.FLAG_IMMUTABLE)
    }, alarmManager)

    @Test
    fun `an active reminder sets one alarm at its time and an inactive one cancels it`() {
        scheduler.scheduleReminder(1_000L, 7, isActive = true)
        // Request code 7 and the same Intent give an equal PendingIntent, and AlarmManager
        // replaces an alarm set with an equal PendingIntent, so the 1_000 alarm is dropped.
        scheduler.scheduleReminder(2_000L, 7, isActive = true)
        assertEquals(listOf(2_000L), shadowOf(alarmManager).scheduledAlarms.map { it.triggerAtMs })

        scheduler.scheduleReminder(3_000L, 7, isActive = false)
        assertNull(shadowOf(alarmManager).peekNextScheduledAlarm())
    }
}
