/*
 * Drives the sleep reminders fragment as a user would: it switches reminders on, picks 22:05
 * through the time-picker callback and taps save. The test then reads the stored values back
 * through Preferences and expects the host activity to be finishing. Finally it asks Robolectric's
 * alarm manager shadow for a scheduled alarm.
 */
package com.dravivan.android.ui.feature.sleep

import android.app.AlarmManager
import android.content.Context
import android.support.v4.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.core.shared.common.util.Preferences
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.app.HsApplication
import com.dravivan.android.enableButterKnifeClicks
import com.dravivan.android.ui.feature.sleep.reminders.SleepRemindersFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HsApplication::class)
class SleepRemindersScreenTest {

    @Test
    fun saveStoresTheSwitchAndTimeAndSchedulesTheReminder() {
        enableButterKnifeClicks()
        val fragment = SleepRemindersFragment()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Globals.iApplicationContext = activity.applicationContext // the texts' font
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        fragment.remindersSwitch.isChecked = true
        // The picker dialog is skipped by calling onTimeSet directly with a null picker. Hour 22
        // and minute 5 are expected to be stored as 22 * 100 + 5 = 2205.
        fragment.onTimeSet(null, 22, 5)
        fragment.view!!.findViewById<android.view.View>(R.id.save_fl).performClick()

        assertEquals(2205, Preferences.getSleepReminderTime())
        assertTrue(Preferences.isSleepRemindersEnabled())
        assertTrue(activity.isFinishing)
        // The AlarmManager comes from the application context, and nextScheduledAlarm is non-null
        // only if save scheduled something on it.
        val alarms = ApplicationProvider.getApplicationContext<Context>().getSystemService(AlarmManager::class.java)
        assertNotNull(shadowOf(alarms).nextScheduledAlarm)
    }
}
