/*
 * Opens MeditationReminderActivity against a local stub API server and calls its fragment's
 * time-picker callback. It then checks the label shown, the time saved in UserPreferences and the
 * push reminder call. The second test detaches and reattaches the fragment first, so its view is
 * rebuilt while the same fragment instance receives the time.
 */
package com.dravivan.android.oldarchitecture.fragments

import android.widget.TextView
import app.common.data.local.prefs.UserPreferences
import app.shared.core.module.ActivityModule
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.app.HsApplication
import com.dravivan.android.app.utils.UserSession
import com.dravivan.android.oldarchitecture.activities.MeditationReminderActivity
import com.dravivan.android.stubserver.ApiStubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.mockito.Mockito.verify
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The reminder settings screen: a time picked is shown and saved at once, with the push reminder rescheduled. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HsApplication::class)
class MeditationReminderFragmentTest {

    /**
     * A new stub server for each test instance, closed in reset.
     */
    private val server = ApiStubServer()

    @After
    fun reset() {
        // Cleared after each test so a later test does not reach this closed server.
        System.clearProperty("api.host")
        server.close()
    }

    private fun openScreen(): Pair<MeditationReminderActivity, MeditationReminderFragment> {
        // Set before the activity is built so the app's API calls go to the stub server.
        System.setProperty("api.host", server.url + "/")
        UserSession.getEditor().putString("user_id", ApiStubServer.USER_ID).putBoolean("push_reminder_enabled", true).commit()
        Globals.iApplicationContext = HsApplication.instance
        val controller = Robolectric.buildActivity(MeditationReminderActivity::class.java)
        // The AppCompat theme must be set before setup, because AppCompat activities throw when
        // created without one.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_DarkActionBar)
        val host = controller.setup().get()
        val fragment = host.supportFragmentManager.findFragmentByTag(MeditationReminderActivity.fragmentTag)
                as MeditationReminderFragment
        // Swapped in after setup, so only calls made from here on are verified.
        fragment.calendarHelper = mock(ActivityModule::class.java)
        return host to fragment
    }

    @Test
    fun aPickedTimeIsShownAndSaved() {
        val (_, fragment) = openScreen()

        // Hour 19 and minute 5 are shown as "7:05 pm" and stored as 19 * 100 + 5 = 1905.
        fragment.onTimeSet(null, 19, 5)

        assertEquals("Remind me at 7:05 pm", fragment.view!!.findViewById<TextView>(R.id.time_tv).text.toString())
        assertEquals(1905, UserPreferences(HsApplication.instance).reminderTime)
        verify(fragment.calendarHelper).setPushEnabled(true)
    }

    @Test
    fun aTimePickedAfterTheViewIsRecreatedIsStillSaved() {
        val (host, fragment) = openScreen()
        // Detach and attach rebuild the fragment's view but keep the same instance.
        host.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        host.supportFragmentManager.beginTransaction().attach(fragment).commitNow()

        fragment.onTimeSet(null, 7, 30)

        // 7:30 is stored as 7 * 100 + 30 = 730.
        assertEquals(730, UserPreferences(HsApplication.instance).reminderTime)
    }
}
