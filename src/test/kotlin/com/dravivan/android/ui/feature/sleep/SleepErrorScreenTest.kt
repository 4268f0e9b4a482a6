/*
 * Adds the sleep error fragment to a bare activity with a counting listener, then taps its retry
 * and close views in turn. Retry should reach the listener exactly once, and close should finish
 * the hosting activity.
 */
package com.dravivan.android.ui.feature.sleep

import android.support.v4.app.FragmentActivity
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.app.HsApplication
import com.dravivan.android.enableButterKnifeClicks
import com.dravivan.android.ui.feature.sleep.error.SleepErrorFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HsApplication::class)
class SleepErrorScreenTest {

    @Test
    fun retryDismissesTheErrorAndCloseLeaves() {
        enableButterKnifeClicks()
        var dismissed = 0
        val fragment = SleepErrorFragment()
        // The listener is set before the commit, so it is already present for the first tap.
        fragment.listener = SleepErrorFragment.ErrorListener { dismissed++ }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Globals.iApplicationContext = activity.applicationContext // the texts' font
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // Views are found through the fragment's root, which commitNow has already created
        // synchronously.
        fragment.view!!.findViewById<android.view.View>(R.id.retry_tv).performClick()
        assertEquals(1, dismissed)

        enableButterKnifeClicks() // ButterKnife takes one tap per frame
        fragment.view!!.findViewById<android.view.View>(R.id.close_iv).performClick()
        assertTrue(activity.isFinishing)
    }
}
