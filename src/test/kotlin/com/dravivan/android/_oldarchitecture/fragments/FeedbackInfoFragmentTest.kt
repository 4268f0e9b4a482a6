/*
 * Adds FeedbackInfoFragment to a plain FragmentActivity and checks that tapping its got-it button
 * finishes the host.
 */
package com.dravivan.android._oldarchitecture.fragments

import android.support.v4.app.FragmentActivity
import android.view.View
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.app.HsApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HsApplication::class)
class FeedbackInfoFragmentTest {

    @Test
    fun gotItClosesTheScreen() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Set after setup and before the fragment is added, so its text views can find the
        // application context for their fonts.
        Globals.iApplicationContext = host.applicationContext
        val info = FeedbackInfoFragment()
        // commitNow attaches synchronously, so the fragment's view exists on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, info).commitNow()
        info.view!!.findViewById<View>(R.id.got_it_fl).performClick()
        assertTrue(host.isFinishing)
    }
}
