/*
 * Checks the buddies screen against buddies saved through UserUtils, with progress fed straight
 * into onProgressReceived as Gson-parsed JSON. openScreen points the v1 API endpoint at a closed
 * local port and releases RestHelper's API. It then sets the globals and AppContextHolder, saves
 * the buddies, and only then adds the fragment. The After hook clears the property and releases
 * the API again, so the next test starts from neither.
 */
package com.dravivan.android.ui.buddies

import android.support.v4.app.FragmentActivity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dravivan.android.AppContextHolder
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.api.ApiError
import com.dravivan.android.api.RestHelper
import com.dravivan.android.data.Buddy
import com.dravivan.android.data.StatsContainer
import com.dravivan.android.utils.UserUtils
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class BuddiesFragmentTest {

    /**
     * Implements the fragment's listener with callbacks that do nothing, so progress and API-error
     * reports from the fragment are dropped.
     */
    class Host : FragmentActivity(), BuddiesFragment.OnFragmentInteractionListener {
        override fun onProgressRequest(refreshRequired: Boolean) {}
        override fun onApiError(error: ApiError) {}
    }

    @After
    fun stop() {
        // System properties are JVM-wide, so without this the dead endpoint would leak into later
        // tests in the same run.
        System.clearProperty("v1.api.endpoint")
        RestHelper.releaseAPI()
    }

    /** Opens the screen over the stored [buddies]; the refresh fails, so the stored list stays. */
    private fun openScreen(vararg buddies: Buddy): BuddiesFragment {
        System.setProperty("v1.api.endpoint", "http://localhost:1")
        RestHelper.releaseAPI()
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        Globals.iActivity = host
        Globals.iResources = host.resources
        Globals.iApplicationContext = host.applicationContext
        AppContextHolder.context = host.applicationContext
        // Saving happens before the fragment is added, so its first display already has this list.
        UserUtils.saveBuddies(buddies.toList())
        val screen = BuddiesFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        return screen
    }

    @Test
    fun theStoredBuddiesShowAtOnceWithAPendingInviteByItsEmail() {
        // A buddy with only a pending status and an email, with no user id or display name.
        val screen = openScreen(Buddy().apply { status = "PENDING"; email = "bo@example.com" })

        val tiles = screen.view!!.findViewById<ViewGroup>(R.id.people_container)
        assertTrue(tiles.getChildAt(0).findViewById<TextView>(R.id.text).text.toString().contains("bo@example.com"))
        // With only a pending invite stored, the no-buddies container still stays visible next to
        // the invite's tile.
        assertEquals(View.VISIBLE, screen.view!!.findViewById<View>(R.id.no_buddies_container).visibility)
    }

    @Test
    fun aBuddyWhoLastMeditatedOverAYearAgoShowsTenPlusDays() {
        val screen = openScreen(Buddy().apply { status = "ACTIVE"; userId = "u1"; displayName = "Bo" })

        // A gap of 368 days is expected to show as "10+" in the past-tense string, not as the
        // actual day count.
        val lastMeditated = LocalDate.now().minusDays(368).toString()
        screen.onProgressReceived(Gson().fromJson("""{"buddies":[{"userId":"u1","lastMeditated":"$lastMeditated"}]}""", StatsContainer::class.java))

        assertEquals(
            screen.getString(R.string.last_time_meditated_past, "10+"),
            screen.view!!.findViewById<TextView>(R.id.value_last_time).text.toString()
        )
    }

    @Test
    fun aBuddyMissingFromTheProgressShowsNoneOfTheOtherBuddysNumbers() {
        val screen = openScreen(
            Buddy().apply { status = "ACTIVE"; userId = "u1"; displayName = "Bo" },
            Buddy().apply { status = "ACTIVE"; userId = "u2"; displayName = "Al" }
        )
        // The progress names only the first buddy, with 7 sessions, so the initially shown buddy
        // displays "7".
        screen.onProgressReceived(Gson().fromJson("""{"buddies":[{"userId":"u1","numSessions":7}]}""", StatsContainer::class.java))
        val sessions = screen.view!!.findViewById<TextView>(R.id.value_sessions)
        assertEquals("7", sessions.text.toString())

        screen.view!!.findViewById<ViewGroup>(R.id.people_container).getChildAt(1).performClick()

        // Selecting the second buddy, absent from the progress, must blank the field rather than
        // leave the first buddy's 7 showing.
        assertEquals("", sessions.text.toString())
    }
}
