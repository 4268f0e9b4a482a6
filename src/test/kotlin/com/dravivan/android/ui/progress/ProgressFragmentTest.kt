/*
 * Adds the progress fragment to a host that records the force flag of each progress request. It
 * checks that exactly one request is made when the fragment is shown. It then passes in stats with
 * a current run streak of 1 and checks the streak value and the label from
 * R.string.day_mention_caps.
 */
package com.dravivan.android.ui.progress

import android.support.v4.app.FragmentActivity
import android.widget.TextView
import com.dravivan.android.AppContextHolder
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.api.ApiError
import com.dravivan.android.data.StatsContainer
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProgressFragmentTest {

    class Host : FragmentActivity(), ProgressFragment.OnFragmentInteractionListener {
        val requests = mutableListOf<Boolean>()
        override fun onProgressRequest(force: Boolean) { requests += force }
        override fun onApiError(error: ApiError) {}
    }

    @Test
    fun theScreenAsksForProgressAndShowsTheRunStreakItGets() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        Globals.iActivity = host
        Globals.iResources = host.resources
        Globals.iApplicationContext = host.applicationContext
        AppContextHolder.context = host.applicationContext
        val screen = ProgressFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // The count is checked straight after commitNow, so the single request must happen while
        // the fragment is created and shown.
        assertEquals(1, host.requests.size)

        screen.onProgressReceived(Gson().fromJson("""{"own":{"currentRunStreak":1,"longestRunStreak":3}}""", StatsContainer::class.java))
        val view = screen.view!!
        assertEquals("1", view.findViewById<TextView>(R.id.current_run_streak_value).text.toString())
        assertEquals(host.getString(R.string.day_mention_caps), view.findViewById<TextView>(R.id.current_run_streak_days).text.toString())
    }
}
