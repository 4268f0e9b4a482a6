/*
 * Hosts the switch fragment in an activity that counts help requests. It clicks the fragment's
 * explanation link and then its continue button. It checks that the link reaches onHelpClicked
 * once and that continue finishes the host. The user global is cleared before the fragment is
 * added.
 */
package com.dravivan.android.ui.migration

import android.support.v4.app.FragmentActivity
import android.view.View
import com.dravivan.android.Globals
import com.dravivan.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SwitchFragmentTest {

    class Host : FragmentActivity(), SwitchFragment.OnFragmentInteractionListener {
        var help = 0
        override fun onHelpClicked() { help++ }
    }

    @Test
    fun keepingTheCurrentVersionClosesAndTheLinkAsksForHelp() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        Globals.iApplicationContext = host.applicationContext
        Globals.iUser = null
        val screen = SwitchFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        // A count of exactly 1 shows that one click reaches the listener once.
        screen.view!!.findViewById<View>(R.id.what_does_this_mean).performClick()
        assertEquals(1, host.help)
        screen.view!!.findViewById<View>(R.id.continue_button).performClick()
        assertTrue(host.isFinishing)
    }
}
