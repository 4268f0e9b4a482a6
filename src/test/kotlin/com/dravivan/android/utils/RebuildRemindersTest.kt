/*
 * Checks that the boot receiver arms the daily reminder and the buzzer alarm again from the stored
 * settings, and arms nothing once both are switched off. A user is signed in before each test and
 * cleared after it. The alarm shadow is taken once per test instance from the application context.
 */
package com.dravivan.android.utils

import android.app.AlarmManager
import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.AppContextHolder
import com.dravivan.android.Globals
import com.dravivan.android.data.User
import com.google.gson.Gson
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RebuildRemindersTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * A single shadow of the system AlarmManager, read after each receiver run to list what is
     * scheduled.
     */
    private val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))

    @Before
    fun signIn() {
        Globals.iApplicationContext = context
        AppContextHolder.context = context
        Globals.iUser = Gson().fromJson("""{"userId":"u1"}""", User::class.java)
    }

    @After
    fun signOut() {
        Globals.iUser = null
    }

    @Test
    fun `the stored reminder time and buzzers are armed again, and only while they are on`() {
        // 1930 is expected to become a daily alarm at hour 19, minute 30, which is checked below.
        UserUtils.setReminderTime(1930, true)
        UserUtils.setNumberOfBuzzers(2, true)

        RebuildReminders().onReceive(context, Intent(Intent.ACTION_BOOT_COMPLETED))

        // single() also fails when no alarm or more than one alarm repeats daily, so rebuilding
        // must leave exactly one.
        val daily = alarms.scheduledAlarms.single { it.interval == AlarmManager.INTERVAL_DAY }
        val time = Calendar.getInstance().apply { timeInMillis = daily.triggerAtTime }
        assertEquals(19 to 30, time.get(Calendar.HOUR_OF_DAY) to time.get(Calendar.MINUTE))
        val moment = alarms.scheduledAlarms.single { it.interval == AlarmManager.INTERVAL_HOUR }
        val momentHour = Calendar.getInstance().apply { timeInMillis = moment.triggerAtTime }.get(Calendar.HOUR_OF_DAY)
        // The hourly buzzer alarm is accepted at either hour 9 or hour 16.
        assertTrue(momentHour == 9 || momentHour == 16)

        UserUtils.setReminderTime(1930, false)
        UserUtils.setNumberOfBuzzers(2, false)
        RebuildReminders().onReceive(context, Intent(Intent.ACTION_BOOT_COMPLETED))

        // Alarms were scheduled by the first run, so zero here means the second run, with both
        // settings off, also removes the ones set before.
        assertEquals(0, alarms.scheduledAlarms.size)
    }
}
