/*
 * Shows the two session-end fragments in a bare activity and taps their explore buttons. Each tap
 * should start MainActivity as a fresh task, with only the new-task and clear-task flags, and name
 * the bottom tab to open through an extra. The completed screen offers Sleep and Today; the
 * ended-early screen offers Sleep.
 */
package com.dravivan.android.ui.feature.sleeponboarding

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.enableButterKnifeClicks
import com.dravivan.android.R
import com.dravivan.android.app.HsApplication
import com.dravivan.android.main.BottomTabPage
import com.dravivan.android.main.MainActivity
import com.dravivan.android.ui.feature.sleeponboarding.completedsession.SleepCompletedSessionFragment
import com.dravivan.android.ui.feature.sleeponboarding.endedearlysession.SleepEndedEarlyFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HsApplication::class)
class SleepSessionEndScreensTest {

    /**
     * Builds a new host activity for each fragment. commitNow creates the view synchronously, so
     * tap can look up ids at once.
     */
    private fun show(fragment: Fragment): Fragment {
        enableButterKnifeClicks()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /** Taps the view and returns the main-screen tab the app opened afresh. */
    private fun tap(fragment: Fragment, id: Int): Any? {
        fragment.view!!.findViewById<android.view.View>(id).performClick()
        // Idling the main looper first makes sure a start posted to it, rather than made at once,
        // is recorded too.
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        // The flags must equal exactly NEW_TASK or CLEAR_TASK, so any extra flag fails the check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, started.flags)
        // The tab comes back as a Serializable extra, and the caller compares it with
        // BottomTabPage values.
        return started.getSerializableExtra(MainActivity.INITIAL_TAB_PAGE)
    }

    @Test
    fun completedSessionOpensTheMainScreenOnTheSleepOrTodayTab() {
        val fragment = show(SleepCompletedSessionFragment())
        // Both buttons of the same fragment are tapped in turn; the returned tab shows which one
        // was pressed.
        assertEquals(BottomTabPage.Sleep, tap(fragment, R.id.explore_sleep_fl))
        assertEquals(BottomTabPage.Today, tap(fragment, R.id.explore_app_fl))
    }

    @Test
    fun endedEarlySessionOpensTheMainScreenOnTheSleepTab() {
        assertEquals(BottomTabPage.Sleep, tap(show(SleepEndedEarlyFragment()), R.id.explore_sleep_fl))
    }
}
