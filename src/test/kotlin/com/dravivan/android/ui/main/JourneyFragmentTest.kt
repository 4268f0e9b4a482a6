/*
 * Adds the journey fragment to a host activity that records which listener callbacks fire. It then
 * hands the fragment an empty journey and clicks the add-pack button in the list header. The
 * endpoint points at an unreachable local port before setup. The after-step destroys the activity
 * and restores the endpoint, features and user.
 */
package com.dravivan.android.ui.main

import android.support.v4.app.FragmentActivity
import android.view.View
import android.widget.ListView
import com.dravivan.android.AppContextHolder
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.api.ApiError
import com.dravivan.android.api.RestHelper
import com.dravivan.android.data.Journey
import com.dravivan.android.data.Pack
import com.dravivan.android.data.Session
import com.dravivan.android.data.User
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JourneyFragmentTest {

    /**
     * Records the name of each click callback in calls and ignores API errors.
     */
    class Host : FragmentActivity(), JourneyFragment.OnFragmentInteractionListener {
        val calls = mutableListOf<String>()
        override fun onSessionClicked(session: Session, pack: Pack) { calls += "session" }
        override fun onAddNewPackClicked() { calls += "add pack" }
        override fun onApiError(error: ApiError) {}
    }

    /**
     * Kept as a field so the after-step can take this same activity through pause, stop and
     * destroy.
     */
    private val controller = Robolectric.buildActivity(Host::class.java)

    @After
    fun stop() {
        // Ends the screen, so the journey no longer listens for the syncs of later tests.
        controller.pause().stop().destroy()
        System.clearProperty("v1.api.endpoint")
        RestHelper.releaseAPI()
        Globals.features = null
        Globals.iUser = null
    }

    @Test
    fun aShownJourneyGetsTheHeaderWhoseButtonAddsAPack() {
        // Set before the host is built, and releaseAPI on the next line makes the client be built
        // again for this address.
        System.setProperty("v1.api.endpoint", "http://localhost:1") // the online refresh fails
        RestHelper.releaseAPI()
        val host = controller.setup().get()
        Globals.iActivity = host
        Globals.iResources = host.resources
        Globals.iApplicationContext = host.applicationContext
        AppContextHolder.context = host.applicationContext
        Globals.features = emptyList() // the promo feature answers off at once
        Globals.iUser = Gson().fromJson( // a subscriber: the header offers to add a pack
            """{"subscription":{"subscription":{"subscriptionId":"HSSUBS_B2CSUBSCRIBER"}}}""", User::class.java)
        val screen = JourneyFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        // Even an empty journey gets exactly one header view, the one holding the add-pack button.
        screen.showJourney(Gson().fromJson("""{"packs":[],"sessions":[]}""", Journey::class.java))
        val list = screen.view!!.findViewById<ListView>(R.id.journey_list)
        assertEquals(1, list.headerViewsCount)
        list.findViewById<View>(R.id.add_new_pack).performClick()
        assertEquals(listOf("add pack"), host.calls)
    }
}
