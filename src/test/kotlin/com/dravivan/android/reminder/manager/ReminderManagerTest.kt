/*
 * Checks that ReminderManager turns stored reminder preferences into an AlarmManager alarm and
 * clears that alarm when the reminder is switched off. The manager is built from real parts over a
 * test SharedPreferences file, and Robolectric's shadow AlarmManager records what gets set. The
 * test writes preferences, calls rescheduleAllReminders and reads the next scheduled alarm back.
 * Preferences must be written before each reschedule, because that call is the step that reads
 * them.
 */
package com.dravivan.android.reminder.manager

import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.sharedprefs.ObjectMapper
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.reminder.data.MeditationRemindersRepository
import com.google.gson.Gson
import java.lang.reflect.Proxy
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ReminderTimeCalculator

@RunWith(RobolectricTestRunner::class)
class ReminderManagerTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * A dynamic proxy that answers every Logger call with null, so Logger calls do nothing.
     */
    private val logger = Proxy.newProxyInstance(Logger::class.java.classLoader, arrayOf(Logger::class.java)) { _, _, _ -> null } as Logger
    private val prefs = SharedPrefsDataSource(
        context.getSharedPreferences("meditation-reminder-test", Context.MODE_PRIVATE), ObjectMapper(Gson(), logger)
    )
    private val alarmManager = context.getSystemService(AlarmManager::class.java)
    /**
     * The scheduler maps each request code to a broadcast PendingIntent for one fixed action, so
     * two requests with the same code yield equal intents.
     */
    private val manager = ReminderManager(
        ReminderTimeCalculator(TimeUtils(logger)),
        MeditationRemindersRepository(prefs),
        context.contentResolver,
        StringProvider(context),
        ReminderScheduler({ requestCode ->
            PendingIntent.getBroadcast(context, requestCode, Intent("reminder"), PendingIntent.FLAG_IMMUTABLE)
        }, alarmManager),
        logger
    )

    @Test
    fun `the meditation reminder is armed at the stored time on the stored days and only while it is on`() {
        prefs.write(Preferences.ReminderState, true)
        // The test expects 1945 to be read as hour 19 and minute 45.
        prefs.write(Preferences.ReminderTime, 1945)
        prefs.write(Preferences.ReminderInterval, 1)

        manager.rescheduleAllReminders()

        // The alarm's trigger time is read back into a local Calendar. peekNextScheduledAlarm is
        // null when nothing is set, and the !! turns that into a failure.
        val alarm = Calendar.getInstance().apply { timeInMillis = shadowOf(alarmManager).peekNextScheduledAlarm()!!.triggerAtMs }
        assertEquals(19 to 45, alarm.get(Calendar.HOUR_OF_DAY) to alarm.get(Calendar.MINUTE))
        // With interval 1, the check only bounds the alarm's day to Monday through Friday.
        assertTrue(alarm.get(Calendar.DAY_OF_WEEK) in Calendar.MONDAY..Calendar.FRIDAY)

        prefs.write(Preferences.ReminderState, false)
        manager.rescheduleAllReminders()
        assertNull(shadowOf(alarmManager).peekNextScheduledAlarm())
    }
}
