/*
 * Attaches ProfileProgressFragmentRunstreakNone to a host that records listener calls, clicks the
 * fragment's two buttons and checks that the host heard them. The fragment is committed with
 * commitNow before its view is looked up. The host must implement ProgressListener for the clicks
 * to reach it.
 */
package com.dravivan.android._oldarchitecture.fragments

import android.support.v4.app.FragmentActivity
import android.view.View
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.app.HsApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The _oldarchitecture profile panel of a user with no run streak, in a host listening to its buttons. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HsApplication::class)
class ProfileProgressFragmentRunstreakNoneTest {

    class Host : FragmentActivity(), ProfileProgressFragmentRunstreakNone.ProgressListener {
        /**
         * Records each callback in arrival order, so the final assertion also checks that the
         * meditate button's call came before the goals link's.
         */
        val clicks = mutableListOf<String>()
        override fun onMeditateNowClicked() { clicks += "meditate" }
        override fun onViewGoalsClicked() { clicks += "goals" }
    }

    @Test
    fun itsButtonsReachTheHost() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        Globals.iApplicationContext = host.applicationContext // the v2 text views' fonts
        val fragment = ProfileProgressFragmentRunstreakNone()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertNotNull(fragment.connectionInterface)
        fragment.view!!.findViewById<View>(R.id.medidate_now_btn).performClick()
        fragment.view!!.findViewById<View>(R.id.view_goals_tv).performClick()
        assertEquals(listOf("meditate", "goals"), host.clicks)
    }
}
