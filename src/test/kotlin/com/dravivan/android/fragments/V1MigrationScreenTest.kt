/*
 * Attaches MigrationFragment after filling Globals and AppContextHolder with the host's resources
 * and context. It then drives simulated time with ShadowLooper to check the first text and the
 * dialog tagged "dialog". The second test moves the activity through its lifecycle with the
 * controller: it checks that no dialog appears while the screen is stopped, and exactly one
 * appears after a fresh 45 s once the screen is resumed.
 */
package com.dravivan.android.fragments

import android.support.v4.app.FragmentActivity
import com.dravivan.android.AppContextHolder
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.ui.HSDialogFragment
import com.dravivan.android.ui.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The v1 migration screen: cycles its texts and asks to continue after 45 s (layout new: see the report). */
@RunWith(RobolectricTestRunner::class)
class V1MigrationScreenTest {

    private fun openScreen(host: FragmentActivity): MigrationFragment {
        Globals.iResources = host.resources
        Globals.iApplicationContext = host.applicationContext
        AppContextHolder.context = host.applicationContext
        AppContextHolder.ResourceStrings = host.resources
        val fragment = MigrationFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Runs tasks due within 50 ms, so work posted during view setup has finished before the
        // tests read the view.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        return fragment
    }

    @Test
    fun showsTheFirstTextAndThePauseDialogAfter45Seconds() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = openScreen(host)

        val text = fragment.view!!.findViewById<TextView>(R.id.text_migration)
        // The expected text is the first element of the explorer_screen string array.
        assertEquals(host.resources.getStringArray(R.array.explorer_screen)[0], text.text.toString())

        // Advances simulated time by 45 s, running every delayed task that falls due in that span.
        ShadowLooper.idleMainLooper(45, TimeUnit.SECONDS)
        assertTrue(host.supportFragmentManager.findFragmentByTag("dialog") is HSDialogFragment)
    }

    @Test
    fun aScreenLeftAndReopenedAsksOnce45SecondsAfterItCameBack() {
        // The controller is kept so the test can move the activity through pause, stop, start and
        // resume.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val host = controller.get()
        openScreen(host)

        // The screen is stopped before its 45 s run out, so no dialog may appear during the idle
        // that follows.
        controller.pause().stop()
        ShadowLooper.idleMainLooper(45, TimeUnit.SECONDS)
        assertNull(host.supportFragmentManager.findFragmentByTag("dialog"))

        controller.start().resume()
        ShadowLooper.idleMainLooper(45, TimeUnit.SECONDS)
        // Counting by tag means a second dialog, for example from a timer left over from before
        // the stop, would show up here as 2.
        assertEquals(1, host.supportFragmentManager.fragments.count { it.tag == "dialog" })
    }
}
