/*
 * Hosts TitleCardFragment and HeroModuleExploreFragment in Host, an activity that implements both
 * of their listeners. Host returns a fixed title, text and colour and records screen views and
 * discover requests in one list. host() sets Globals after setup so the fragments' text views can
 * be created, and each fragment is attached with commitNow so its view can be read straight away.
 */
package com.dravivan.android._oldarchitecture.fragments

import android.graphics.Color
import android.support.v4.app.FragmentActivity
import android.view.View
import android.widget.TextView
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.app.HsApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The _oldarchitecture title card and the explore hero module, each in a host that answers their listener. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HsApplication::class)
class OldCardsAndHeroTest {

    class Host : FragmentActivity(), TitleCardFragment.TitleCardListener, HeroModuleExploreFragment.DiscoverButtonListener {
        val events = mutableListOf<String>()
        /**
         * Screen views and discover requests share this list, so each test asserts the full list.
         */
        override fun sendScreenViewEvent(eventName: String) { events += eventName }
        override fun getSecondaryColor() = Color.RED
        override fun getCardTitle() = "Warm up"
        override fun getCardText() = "Breathe in"
        override fun onDiscoverButtonClicked() { events += "discover" }
    }

    private fun host() = Robolectric.buildActivity(Host::class.java).setup().get()
        .also { Globals.iApplicationContext = it.applicationContext }

    @Test
    fun titleCardShowsTheHostsTitleInItsColour() {
        val host = host()
        val card = TitleCardFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, card).commitNow()
        val title = card.view!!.findViewById<TextView>(R.id.title_tv)
        assertEquals("Warm up", title.text.toString())
        // The title is expected to take the secondary colour the host returns.
        assertEquals(Color.RED, title.currentTextColor)
        // Showing the title card sends one screen view, "warm-up".
        assertEquals(listOf("warm-up"), host.events)
    }

    @Test
    fun heroModuleExploreButtonAsksTheHostToDiscover() {
        val host = host()
        val hero = HeroModuleExploreFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, hero).commitNow()
        // The explore button is expected to call the host's onDiscoverButtonClicked once and
        // nothing else.
        hero.view!!.findViewById<View>(R.id.explore_btn).performClick()
        assertEquals(listOf("discover"), host.events)
    }
}
