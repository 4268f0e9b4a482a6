/*
 * Robolectric tests that put the downloads screen in a host activity and check which rows its list
 * shows and which requests it sends back. Host implements the screen's interaction listener and
 * records each callback as a string in calls, so a test can assert their order. Each test calls
 * openHost first, because the screen reads the globals and the database that openHost sets up. It
 * then adds the fragment with commitNow, gives it pack groups or a journey, and lays out its list
 * through laidOutList. Rows are found by the type of their view tag, through firstWithTag or
 * allWithTag.
 */
package com.dravivan.android.ui.downloads

import android.support.v4.app.FragmentActivity
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.AppContextHolder
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.data.Journey
import com.dravivan.android.data.Pack
import com.dravivan.android.data.PackGroup
import com.dravivan.android.data.Session
import com.dravivan.android.db.DatabaseManager
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DownloadsFragmentTest {

    /**
     * Each listener callback appends one entry: "session" for a session download, "pack <packId>"
     * for a pack download and "groups" for a pack-group request. Tests compare the whole list, so
     * both the count and the order of calls matter.
     */
    class Host : FragmentActivity(), DownloadsFragment.OnFragmentInteractionListener {
        val calls = mutableListOf<String>()
        override fun onDownloadRequest(session: Session, viewHolder: SeriesDownloadsAdapter.SessionViewHolder) { calls += "session" }
        override fun onDownloadRequest(pack: Pack, viewHolder: SinglesDownloadsAdapter.PackViewHolder) { calls += "pack ${pack.packId}" }
        override fun onPackGroupsRequest() { calls += "groups" }
    }

    /**
     * Searches depth first. It returns this view if its tag is an instance of type, then tries the
     * children in index order. It returns null when nothing matches, and also when the view is not
     * a ViewGroup and its own tag does not match.
     */
    private fun View.firstWithTag(type: Class<*>): View? {
        if (type.isInstance(tag)) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).firstWithTag(type)?.let { return it }
        return null
    }

    /**
     * Collects every matching view in pre-order, with a parent before its children and children in
     * index order. Hidden views are included, so callers filter by visibility themselves.
     */
    private fun View.allWithTag(type: Class<*>): List<View> =
        listOfNotNull(takeIf { type.isInstance(tag) }) +
            if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).allWithTag(type) } else emptyList()

    /** A host activity under the globals and database that the v1 downloads screen reads. */
    private fun openHost(): Host {
        // setup() runs the activity through create, start and resume, so its fragment manager can
        // take a commitNow straight away.
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        // These globals must be set before the fragment is added, because the screen reads them
        // while it builds its view.
        Globals.iActivity = host
        Globals.iResources = host.resources
        Globals.iApplicationContext = host.applicationContext
        AppContextHolder.context = host.applicationContext
        // This must run before DatabaseManager.getInstance(), which the kids test calls right
        // after openHost to save its sessions.
        DatabaseManager.init(ApplicationProvider.getApplicationContext())
        return host
    }

    /** The screen's list, laid out on a phone-sized screen. */
    private fun laidOutList(screen: DownloadsFragment): ListView =
        screen.view!!.findViewById<ListView>(R.id.list).apply {
            // A spec of 0 is UNSPECIFIED with size 0. The layout that follows gives the list its
            // 1080 by 1920 bounds, and only after a layout does a ListView create child rows that
            // the tag searches can find.
            measure(0, 0)
            layout(0, 0, 1080, 1920)
        }

    @Test
    fun aSinglesPackNotYetOfflineIsAskedForOnTap() {
        val host = openHost()
        // Tests that look for SinglesDownloadsAdapter rows pass true here, while the series test
        // passes false.
        val screen = DownloadsFragment.newInstance(true)
        // commitNow attaches the view synchronously, so onPackGroupsReceived finds a view to fill.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // Gson builds one preview group that holds a single pack p1, and no sessions are saved for
        // that pack.
        screen.onPackGroupsReceived(listOf(Gson().fromJson(
            """{"packGroupId":"g1","name":"On the go","colour":"#FF8800","isElective":true,"publishState":"PREVIEW",
               "packs":[{"packId":"p1","name":"Focus","colour":"#FF8800"}]}""",
            PackGroup::class.java
        )))

        val list = laidOutList(screen)
        // The !! fails the test if no row carries a PackViewHolder tag. The click goes to the
        // first such row in tree order.
        list.firstWithTag(SinglesDownloadsAdapter.PackViewHolder::class.java)!!.performClick()
        // The screen's own "groups" request is recorded before the tap, and the tap then adds
        // "pack p1".
        assertEquals(listOf("groups", "pack p1"), host.calls)
    }

    @Test
    fun aKidsPacksFourthOfflineSessionShowsOnTheNextRow() {
        val host = openHost()
        // Saves four sessions, k1-1 to k1-4, for pack k1. They are written before the screen is
        // created, so they are already stored when it reads them.
        DatabaseManager.getInstance().saveSessions((1..4).map {
            Gson().fromJson("""{"sessionId":"k1-$it","packId":"k1","name":"Calm $it","ordinalNumber":$it}""", Session::class.java)
        })
        val screen = DownloadsFragment.newInstance(true)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        screen.onPackGroupsReceived(listOf(Gson().fromJson(
            """{"packGroupId":"HSPKGRP_7BUE3SFNOAV49ZK7","name":"Kids","colour":"#FF8800","isElective":true,"publishState":"PREVIEW",
               "packs":[{"packId":"k1","name":"Kids","colour":"#FF8800"}]}""",
            PackGroup::class.java
        )))

        val list = laidOutList(screen)
        // Only visible rows count. Titles come from each row's holder in tree order, so the
        // expected list also fixes the order "Calm 1" to "Calm 4".
        val shown = list.allWithTag(SinglesDownloadsAdapter.PackViewHolder::class.java)
            .filter { it.visibility == View.VISIBLE }
            .map { (it.tag as SinglesDownloadsAdapter.PackViewHolder).title.text.toString() }
        assertEquals(listOf("Calm 1", "Calm 2", "Calm 3", "Calm 4"), shown)
    }

    @Test
    fun aSeriesPacksSixthSessionShowsOnASecondRow() {
        val host = openHost()
        // Builds six session objects joined by commas. For example, it=1 gives sessionId b1 named
        // "Basics 1" with both ordinals set to 1.
        val sessions = (1..6).joinToString(",") {
            """{"sessionId":"b$it","packId":"HSPACK_6SIUY37P3YTCCG4C","name":"Basics $it","ordinalNumber":$it,"sessionOrdinalNumber":$it}"""
        }
        // The series screen is fed through the global journey rather than through
        // onPackGroupsReceived, so the journey must be set before the fragment is created.
        Globals.iJourney = Gson().fromJson(
            """{"packs":[{"packId":"HSPACK_6SIUY37P3YTCCG4C","name":"Basics","colour":"#FF8800","numSessions":6}],"sessions":[$sessions]}""",
            Journey::class.java
        )
        try {
            val screen = DownloadsFragment.newInstance(false)
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

            val list = laidOutList(screen)
            val shown = list.allWithTag(SeriesDownloadsAdapter.SessionViewHolder::class.java)
                .filter { it.visibility == View.VISIBLE }
                .map { (it.tag as SeriesDownloadsAdapter.SessionViewHolder).title.text.toString() }
            // The expected titles are day_format applied to 1 through 6, not the session names, so
            // series rows are titled by day number in ordinal order.
            assertEquals((1..6).map { host.getString(R.string.day_format, it) }, shown)
        } finally {
            // Clearing the journey in finally keeps it from leaking into later tests, even when
            // the assertion fails.
            Globals.iJourney = null
        }
    }
}
