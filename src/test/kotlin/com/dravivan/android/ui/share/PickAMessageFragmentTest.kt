/*
 * Drives the message picker through a host activity that records each listener callback as a
 * string. The test then checks the order of those calls and that the tapped message shows its
 * tick.
 */
package com.dravivan.android.ui.share

import android.support.v4.app.FragmentActivity
import android.view.View
import com.dravivan.android.Globals
import com.dravivan.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PickAMessageFragmentTest {

    /**
     * Records every callback the fragment makes, so their order can be asserted. messageSelected
     * records only its event argument.
     */
    class Host : FragmentActivity(), PickAMessageFragment.OnFragmentInteractionListener {
        val calls = mutableListOf<String>()
        override fun sendEmail() { calls += "email" }
        override fun goToSocialShare() { calls += "social" }
        override fun messageSelected(pMessage: String, pEmailBody: String, pCampaignId: String, pEvent: String) { calls += pEvent }
    }

    @Test
    fun picksTheFirstMessageThenTheTappedOneAndSendsByEmail() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        Globals.iResources = host.resources
        Globals.iApplicationContext = host.applicationContext
        val screen = PickAMessageFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        screen.view!!.findViewById<View>(R.id.message2).performClick()
        screen.view!!.findViewById<View>(R.id.email).performClick()
        // Only two taps are made, yet three entries are expected. The first entry therefore comes
        // from adding the fragment, before the tap on message2 and the tap on the email button.
        assertEquals(listOf("Email - Gym", "Email - Anxiety", "email"), host.calls)
        // The tick is looked up inside message2's own view, so this checks that the tapped row
        // shows its tick.
        assertEquals(View.VISIBLE, screen.view!!.findViewById<View>(R.id.message2).findViewById<View>(R.id.tick).visibility)
    }
}
