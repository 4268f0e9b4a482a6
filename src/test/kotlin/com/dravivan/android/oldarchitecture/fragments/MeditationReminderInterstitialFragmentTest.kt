/*
 * Opens MeditationReminderInterstitialActivity against a stub API server, sets a time and a day
 * choice through the fragment's callbacks, and presses save. It then checks what save wrote to
 * UserPreferences and the calls made on the mocked calendar helper. It also checks that the
 * activity finishes with RESULT_OK.
 */
package com.dravivan.android.oldarchitecture.fragments

import android.app.Activity
import app.common.data.local.prefs.UserPreferences
import app.shared.core.module.ActivityModule
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.app.HsApplication
import com.dravivan.android.app.utils.UserSession
import com.dravivan.android.oldarchitecture.activities.MeditationReminderInterstitialActivity
import com.dravivan.android.stubserver.ApiStubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.mockito.Mockito.verify
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The reminder opt-in screen: saving stores the chosen time and days, switches the push reminder on and closes with RESULT_OK. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HsApplication::class)
class MeditationReminderInterstitialFragmentTest {

    @After
    fun reset() {
        // The api.host property is global to the JVM, so it is cleared for any test that runs
        // later.
        System.clearProperty("api.host")
    }

    @Test
    fun saveStoresTheReminderAndClosesWithOk() {
        val server = ApiStubServer()
        System.setProperty("api.host", server.url + "/")
        // Only the user id is stored for the session before the screen opens.
        UserSession.getEditor().putString("user_id", ApiStubServer.USER_ID).commit()
        Globals.iApplicationContext = HsApplication.instance
        val controller = Robolectric.buildActivity(MeditationReminderInterstitialActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_DarkActionBar)
        val host = controller.setup().get()
        val fragment = host.supportFragmentManager.findFragmentByTag(MeditationReminderInterstitialActivity.fragmentTag)
                as MeditationReminderInterstitialFragment
        // Replaced after setup, so the verifications below see only the calls made by the
        // callbacks and the save click.
        fragment.calendarHelper = mock(ActivityModule::class.java)

        // 19:05 is stored as 1905.
        fragment.onTimeSet(null, 19, 5)
        // Day choice 1 becomes reminderFrequency 1.
        fragment.onDaySelected(1)
        fragment.view!!.findViewById<android.view.View>(R.id.save_rl).performClick()

        val preferences = HsApplication.instance.let { UserPreferences(it) }
        assertEquals(1905, preferences.reminderTime)
        assertEquals(1, preferences.reminderFrequency)
        assertTrue(preferences.isPushReminderEnabled)
        verify(fragment.calendarHelper).setPushEnabled(true)
        // Saving also removes the calendar reminder through the helper.
        verify(fragment.calendarHelper).removeCalendarReminder()
        assertTrue(host.isFinishing)
        // shadowOf exposes the result code the activity set before finishing.
        assertEquals(Activity.RESULT_OK, shadowOf(host).resultCode)
        server.close()
    }
}
