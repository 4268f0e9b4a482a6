/*
 * Hosts the reset flow's second step alone in a plain FragmentActivity, with the globals pointed
 * at that host. It checks that the step's back button finishes the host activity.
 */
package com.dravivan.android.ui.login

import android.support.v4.app.FragmentActivity
import android.view.View
import com.dravivan.android.AppContextHolder
import com.dravivan.android.Globals
import com.dravivan.android.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ForgotPasswordSentStepTest {

    @Test
    fun backOnTheSentStepLeavesThePasswordReset() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Globals.iResources = host.resources
        Globals.iApplicationContext = host.applicationContext
        AppContextHolder.context = host.applicationContext
        val step = ForgotPasswordActivity.Step2Fragment()
        // commitNow attaches the fragment and builds its view at once, so the button exists on the
        // next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, step).commitNow()
        step.view!!.findViewById<View>(R.id.button_back).performClick()
        assertTrue(host.isFinishing)
    }
}
