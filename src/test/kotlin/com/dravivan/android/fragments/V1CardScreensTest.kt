/*
 * Hosts each v1 card fragment in Host, an activity that implements the fragments' listener
 * interfaces and records every callback it observes as a string in calls. Each test clicks one
 * button and then checks the recorded calls, whether the host is finishing, or a flag read back
 * through SessionManager. The host helper fills Globals and AppContextHolder before it adds the
 * fragment. It then advances the main looper by 50 ms, so work posted during view setup has run
 * before the test clicks.
 */
package com.dravivan.android.fragments

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.view.View
import com.dravivan.android.AppContextHolder
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.foundation.models.ActivityCards
import com.dravivan.android.utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The later v1 screens' cards, each hosted in a support activity (their layouts are new: compile-checked). */
@RunWith(RobolectricTestRunner::class)
class V1CardScreensTest {

    /**
     * One activity type implements all three listener interfaces, so it can host every fragment
     * here; the getters return fixed values and the other callbacks append to calls.
     */
    class Host : FragmentActivity(), ReminderCardFragment.ReminderCardListener,
        IllustrationCardFragment.IllustrationCardListener, HomeSinglesCTAFragment.HomeSinglesCTAListener {
        /**
         * Callbacks are recorded in the order they fire, and tests compare this list exactly, so
         * any extra or reordered callback fails them.
         */
        val calls = mutableListOf<String>()
        /**
         * This card is what getActivityCard hands out; its text is what the illustration card is
         * expected to show.
         */
        val card = ActivityCards().apply { setText("Breathe in") }
        override fun getSecondaryColor() = 0xff00ff00.toInt()
        override fun finishOnboarding() { calls += "finish" }
        /**
         * The screen name itself is logged, which is how "warm-up" ends up in calls in the
         * illustration test.
         */
        override fun sendScreenViewEvent(screenName: String) { calls += screenName }
        override fun getActivityCard() = card
        override fun getPrimaryColor() = 0xff0000ff.toInt()
        override fun tapBack() { calls += "back" }
        override fun launchAudioPlayer() { calls += "audio" }
        override fun tapToScroll() { calls += "scroll" }
        override fun getActivitySessionId() = "session-1"
        override fun onHomeSinglesCTAClicked() { calls += "singles" }
    }

    /**
     * Generic over the fragment type, so each test gets its concrete fragment back without a cast.
     */
    private fun <T : Fragment> host(fragment: T): Pair<Host, T> {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        // The v1 trackers read the resources and context the v1 application (left out) put in Globals.
        Globals.iResources = host.resources
        Globals.iApplicationContext = host.applicationContext
        AppContextHolder.context = host.applicationContext
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Runs main-looper tasks that fall due within the next 50 ms of simulated time.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        return host to fragment
    }

    @Test
    fun congratsCloseFinishesTheScreen() {
        val (host, fragment) = host(CongratsFragment())
        fragment.view!!.findViewById<View>(R.id.close_button).performClick()
        // The close button's effect is checked on the activity itself rather than through calls.
        assertTrue(host.isFinishing)
    }

    @Test
    fun welcomeTapCompletesTheWelcome() {
        var done = 0
        val fragment = ExperimentalNUOWelcomeFragment.newInstance()
        // Counting instead of using a flag shows the listener runs exactly once per tap.
        fragment.setOnWelcomeCompleteListener { done++ }
        host(fragment).second.view!!.findViewById<View>(R.id.root_fl).performClick()
        assertEquals(1, done)
    }

    @Test
    fun chooseYourOwnAdventureMeditateGoesToMeditate() {
        val picked = mutableListOf<String>()
        val fragment = ExperimentalNUOChooseYourOwnAdventureFragment.newInstance()
        fragment.setOnChooseYourOwnAdventureListener(object :
            ExperimentalNUOChooseYourOwnAdventureFragment.OnChooseYourOwnAdventureListener {
            override fun onMeditate() { picked += "meditate" }
            override fun onSetup() { picked += "setup" }
            override fun onExplore() { picked += "explore" }
        })
        // Only onMeditate may fire; any other choice would land in picked and fail the exact-list
        // check.
        host(fragment).second.view!!.findViewById<View>(R.id.mediate_fl).performClick()
        assertEquals(listOf("meditate"), picked)
    }

    @Test
    fun reminderCardYesTurnsTheReminderOnAndFinishes() {
        val (host, fragment) = host(ReminderCardFragment())
        fragment.view!!.findViewById<View>(R.id.btn_yes).performClick()
        // The reminder flag is read back through SessionManager, so the click has to store it and
        // not just change the view.
        assertTrue(SessionManager.isReminderEnabled())
        // finishOnboarding is the only Host callback allowed during this test.
        assertEquals(listOf("finish"), host.calls)
    }

    @Test
    fun illustrationCardShowsTheTextAndSkipLaunchesThePlayer() {
        val (host, fragment) = host(IllustrationCardFragment())
        val view = fragment.view!!
        assertEquals("Breathe in", view.findViewById<android.widget.TextView>(R.id.description).text.toString())
        view.findViewById<View>(R.id.skip_button).performClick()
        // calls must hold exactly the warm-up screen event followed by the audio launch. The check
        // covers both view creation and the click, without telling them apart.
        assertEquals(listOf("warm-up", "audio"), host.calls)
    }

    @Test
    fun singlesHintGotItHidesTheHintForGood() {
        val (_, fragment) = host(HomeSinglesCTAFragment())
        val view = fragment.view!!
        view.findViewById<View>(R.id.got_it_button).performClick()
        // The first check covers the view being hidden now; the second covers the stored flag read
        // back through SessionManager.
        assertEquals(View.GONE, view.findViewById<View>(R.id.card_snippet).visibility)
        assertTrue(SessionManager.isSnippetDismissed())
    }
}
