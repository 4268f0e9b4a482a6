/*
 * Drives AlarmBroadcastReceiver with the alarms that the app's own schedulers put on Robolectric's
 * AlarmManager, then reads the notifications it posts. Each test first enables one reminder path:
 * push with a custom message, sleep reminders, or mindful moments plus sleep. fire takes the
 * scheduled alarm whose PendingIntent request code equals the type and calls onReceive with its
 * saved intent. It then returns the notification posted under that same id. The mindful test
 * afterwards inspects the alarm scheduled under request code 2.
 */
package com.dravivan.android.app.receivers

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import app.common.data.local.prefs.UserPreferences
import app.core.shared.common.util.ReminderScheduler
import com.dravivan.android.R
import com.dravivan.android.app.AppComponentImpl
import com.dravivan.android.app.HsApplication
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The v2 alarm receiver: the alarms its schedulers set (reminder type 1, sleep type 4) reach it and
 * it posts their notifications; with mindful moments on, each alarm re-arms the mindful alarm at
 * the next hour of the day's table.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HsApplication::class)
class AlarmBroadcastReceiverTest {

    private val app = HsApplication.instance
    private val alarmManager = app.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    /** Fires the scheduled alarm of this type (request code) at the receiver, as the alarm manager would. */
    private fun fire(type: Int): Notification? {
        // first throws if no alarm with that request code was scheduled, so a test fails here when
        // its enabling step set no alarm.
        val alarm = shadowOf(alarmManager).scheduledAlarms.first { shadowOf(it.operation).requestCode == type }
        val intent: Intent = shadowOf(alarm.operation).savedIntent
        assertEquals(AlarmBroadcastReceiver::class.java.name, intent.component!!.className)
        AlarmBroadcastReceiver().onReceive(app, intent)
        // The notification is looked up with the type as its id; null means nothing was posted
        // under that id.
        return shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(type)
    }

    @Test
    fun theMeditationReminderAlarmPostsTheCustomReminder() {
        UserPreferences.getSharedPreferences().edit().putString("custom_reminder_message", "Breathe").commit()
        (app.appComponent as AppComponentImpl).activityModuleProvider.get().setPushEnabled(true)

        val notification = fire(1)!!

        assertEquals("Breathe", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals("Breathe", shadowOf(notification.contentIntent).savedIntent.getStringExtra("REMINDER_ALARM_MESSAGE"))
    }

    @Test
    fun theSleepReminderAlarmPostsTheSleepNotification() {
        // Schedules the sleep alarm that fire(4) then finds by its request code.
        ReminderScheduler.updateSleepReminders(true)

        val notification = fire(4)!!

        assertEquals(app.getString(R.string.sleep_notification_title), notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("mindapp://sleep", shadowOf(notification.contentIntent).savedIntent.getStringExtra("KEY_DEEPLINK"))
    }

    @Test
    fun withMindfulMomentsOnAnAlarmRearmsTheMindfulAlarmAtTheNextHour() {
        UserPreferences.getSharedPreferences().edit().putBoolean("mindful_toggle_state", true).commit()
        ReminderScheduler.updateSleepReminders(true)
        // Read before firing, because the expected next hour depends on the current one.
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)

        fire(4)

        val mindful = shadowOf(alarmManager).scheduledAlarms.first { shadowOf(it.operation).requestCode == 2 }
        assertEquals(AlarmManager.INTERVAL_HOUR, mindful.interval)
        val at = Calendar.getInstance().apply { timeInMillis = mindful.triggerAtTime }
        // For example, at hour 10 the re-armed alarm should fire at 16, while at hour 17 or hour 3
        // it should fire at 9.
        assertEquals(if (hour in 9..15) 16 else 9, at.get(Calendar.HOUR_OF_DAY))
        // The mindful alarm's intent should carry notification_type 2, matching its request code.
        assertEquals(2, shadowOf(mindful.operation).savedIntent.getIntExtra("notification_type", 0))
    }
}
