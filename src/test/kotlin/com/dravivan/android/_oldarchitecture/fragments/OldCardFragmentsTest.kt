/*
 * Hosts each legacy card fragment and the pack description in Host, an activity that implements
 * every listener they look up. Host returns fixed colours, texts and counts and records events in
 * a list. show() builds a fresh host, sets Globals and attaches the fragment with commitNow, so
 * its view exists when show returns. The tests then read the views and the event list, which holds
 * screen views and the scroll and video requests in the order they happened.
 */
package com.dravivan.android._oldarchitecture.fragments

import android.graphics.Color
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.view.View
import android.widget.TextView
import com.dravivan.android.enableButterKnifeClicks
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.app.HsApplication
import com.dravivan.android.foundation.models.ActivityCards
import com.dravivan.android.foundation.models.ActivityGroups
import com.dravivan.android.foundation.models.UserActivityGroups
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The _oldarchitecture day-loop cards and pack description, each in a host giving its content. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HsApplication::class)
class OldCardFragmentsTest {

    class Host : FragmentActivity(), ImageTextCardFragment.CardListener, TextImageCardFragment.TextImageCardListener,
        VideoCardFragment.VideoCardListener, PackDescriptionFragment.PackDescriptionFragmentListener,
        TextCardFragment.TextCardListener {
        /**
         * The card text matches getCardText, so either source gives "Breathe in".
         */
        val card = ActivityCards().apply { setText("Breathe in") }
        val events = mutableListOf<String>()
        override fun getSecondaryColor() = Color.RED
        override fun getTertiaryColor() = Color.BLUE
        override fun getActivityCard() = card
        override fun getCardText() = "Breathe in"
        override fun getCardTitle() = "Warm up"
        /**
         * Screen views, scroll requests and video launches all go into one list in call order, so
         * tests can assert their sequence.
         */
        override fun sendScreenViewEvent(category: String) { events += category }
        override fun launchVideo() { events += "video" }
        override fun getVideoBannerImageId(): String? = null
        override fun tapToScroll() { events += "scroll" }
        override fun getActivityGroup() = ActivityGroups().apply { setDescription("Basics pack") }
        /**
         * A null user group and zero completed activities describe a pack the user has not
         * started, which the sessions test relies on.
         */
        override fun getUserActivityGroup(): UserActivityGroups? = null
        override fun getCompletedActivities() = 0
        override fun getTotalActivites() = 10
    }

    private fun show(fragment: Fragment): Pair<Host, View> {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        Globals.iApplicationContext = host.applicationContext // the v2 text views' fonts
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host to fragment.view!!
    }

    /**
     * Reads a TextView's text by id as a plain String.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun cardsShowTheHostsTextInItsColourAndSendTheirScreenView() {
        enableButterKnifeClicks()
        // Both card types are checked against the same expectations, each in its own fresh host.
        for (card in listOf(ImageTextCardFragment(), TextImageCardFragment())) {
            val (host, view) = show(card)
            assertEquals("Breathe in", view.text(R.id.description_tv))
            assertEquals(Color.RED, view.findViewById<TextView>(R.id.description_tv).currentTextColor)
            // Each card is expected to send exactly one screen view event, "warm-up", when it is
            // shown.
            assertEquals(listOf("warm-up"), host.events)
        }
    }

    @Test
    fun videoCardOffersANewUserTheWatchLaterButton() {
        enableButterKnifeClicks()
        val (host, view) = show(VideoCardFragment().apply {
            arguments = Bundle().apply { putBoolean(VideoCardFragment.IS_NEW_USER_ARG, true) }
        })
        // For a new user the watch-later text is hidden, while the watch-later button stays
        // clickable.
        assertEquals(View.GONE, view.findViewById<View>(R.id.watch_later_tv).visibility)
        view.findViewById<View>(R.id.watch_later_btn).performClick()
        view.findViewById<View>(R.id.thumbnail_iv).performClick()
        // Expected order: the screen view on show, then scroll from the watch-later button, then
        // video from the thumbnail.
        assertEquals(listOf("warm-up", "scroll", "video"), host.events)
    }

    @Test
    fun packDescriptionCountsTheSessionsOfAPackNotStarted() {
        enableButterKnifeClicks()
        val fragment = PackDescriptionFragment()
        val (_, view) = show(fragment)
        // A non-null helper shows the fragment obtained its database helper during its lifecycle.
        assertNotNull(fragment.databaseHelper)
        // With 0 completed, the count shows the host's total of 10.
        assertEquals("10 sessions", view.text(R.id.sessions_tv))
        assertEquals("Basics pack", view.text(R.id.description_tv))
    }

    @Test
    fun textCardEndsANewUsersOnboardingOnTheMainScreen() {
        enableButterKnifeClicks()
        // With newUser set, the description shows the onboarding finish text instead of the card
        // text.
        val (host, view) = show(TextCardFragment().apply { arguments = Bundle().apply { putBoolean("newUser", true) } })
        assertEquals("Warm up", view.text(R.id.card_title))
        assertEquals(host.getString(R.string.nuo_finish), view.text(R.id.card_description))
        // The tap goes to the top of the view hierarchy, not to a specific card view.
        view.rootView.performClick()
        // The expected target is the MainActivity in the main package, and the host must finish as
        // well.
        assertEquals(com.dravivan.android.main.MainActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        assertTrue(host.isFinishing)
    }

    @Test
    fun textCardShowsItsTitleAgainWhenItsViewIsRecreated() {
        enableButterKnifeClicks()
        val fragment = TextCardFragment()
        val (host, _) = show(fragment)
        // Detaching and then attaching destroys and recreates the fragment's view, so the title
        // must be filled in again in the new view.
        host.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        host.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        assertEquals("Warm up", fragment.view!!.text(R.id.card_title))
    }
}
