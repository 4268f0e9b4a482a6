/*
 * Shows a pack fragment for a user whose JSON sets on365 to true. It checks that the green button
 * reads the switch label and that clicking it starts SwitchActivity. Every listener callback in
 * the host is a no-op, so the recorded start comes from the fragment itself. The user global is
 * cleared after the test.
 */
package com.dravivan.android.ui.packs

import android.support.v4.app.FragmentActivity
import android.widget.Button
import com.dravivan.android.AppContextHolder
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.api.ApiError
import com.dravivan.android.data.Pack
import com.dravivan.android.data.User
import com.dravivan.android.ui.migration.SwitchActivity
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PackFragmentTest {

    /**
     * Every callback is empty, so nothing the host does can start an activity.
     */
    class Host : FragmentActivity(), PackFragment.OnFragmentInteractionListener {
        override fun onPlayTaster(p: Pack) {}
        override fun onApiError(ae: ApiError) {}
        override fun onGoToJourneyRequest() {}
        override fun onPackGroupsRequest() {}
        override fun onSubscribeClicked(pack: Pack) {}
        override fun onSwitchClicked(pack: Pack) {}
    }

    @After
    fun signOut() {
        Globals.iUser = null
    }

    @Test
    fun aFirstVersionMemberIsOfferedTheSwitchInsteadOfThePack() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        Globals.iActivity = host
        Globals.iResources = host.resources
        Globals.iApplicationContext = host.applicationContext
        AppContextHolder.context = host.applicationContext
        Globals.iUser = Gson().fromJson("""{"on365":true}""", User::class.java)
        val pack = Gson().fromJson("""{"packId":"p1","name":"Focus","colour":"#FF8800","numSessions":10}""", Pack::class.java)
        val screen = PackFragment.newInstance(pack, emptyList())
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        val button = screen.view!!.findViewById<Button>(R.id.greenButton)
        assertEquals(host.getString(R.string.switch_caps), button.text.toString())
        button.performClick()
        // nextStartedActivity returns null when nothing was started, so a missing start ends the
        // test with an exception here.
        assertEquals(SwitchActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }
}
