/*
 * Hosts the sleep content selector in an activity that implements its callbacks, and waits for the
 * content load to fail off the main thread. Once the unable-to-connect panel shows, the test
 * expects one view-ready call to the host and the content list hidden. It also expects a tap on
 * the bell to start the bedtime notification screen.
 */
package com.dravivan.android.ui.feature.sleep.contentselection

import android.os.Looper
import android.support.v4.app.FragmentActivity
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.app.HsApplication
import com.dravivan.android.enableButterKnifeClicks
import com.dravivan.android.ui.feature.notifications.bedtimenotifications.BedtimeNotificationActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The sleep selector's host; it is told when the selector's views are ready. */
class SelectorHost : FragmentActivity(), SleepContentSelectorFragment.Callbacks {
    /**
     * Counts onViewReady calls; the test expects exactly one.
     */
    var ready = 0
    override fun onViewReady() { ready++ }
    /**
     * Left empty because the test checks only readiness.
     */
    override fun onViewDestroyed() {}
}

@RunWith(RobolectricTestRunner::class)
@Config(application = HsApplication::class)
class SleepContentSelectorFragmentTest {

    @Test
    fun aFailedLoadShowsTheUnableToConnectPanelAndTheBellOpensTheBedtimeReminders() {
        enableButterKnifeClicks()
        Globals.iApplicationContext = ApplicationProvider.getApplicationContext() // the texts' font
        // The activity itself is the host, so the fragment reaches its Callbacks through the
        // activity it is added to.
        val host = Robolectric.buildActivity(SelectorHost::class.java).setup().get()
        val fragment = SleepContentSelectorFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val panel = fragment.view!!.findViewById<View>(R.id.unable_to_connect_cl)
        // the content has no remote source here (README): the load fails on the io thread
        val until = System.currentTimeMillis() + 5000
        while (panel.visibility != View.VISIBLE && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(1, host.ready)
        assertEquals(View.VISIBLE, panel.visibility)
        assertEquals(View.GONE, fragment.recyclerView.visibility)

        fragment.view!!.findViewById<View>(R.id.bell_iv).performClick()
        assertEquals(BedtimeNotificationActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }
}
