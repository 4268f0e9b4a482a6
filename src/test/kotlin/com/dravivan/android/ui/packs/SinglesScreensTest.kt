/*
 * Builds packs and pack groups from JSON and shows each singles fragment in one shared host that
 * records every listener call as a short string. Tests then tap list rows or buttons and compare
 * the recorded calls. show sets the globals and adds the fragment with commitNow. tapRow lays the
 * list out before clicking, because rows exist only after layout. Two tests call adapters directly
 * rather than through a fragment's own list.
 */
package com.dravivan.android.ui.packs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.widget.ListView
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.AppContextHolder
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.api.ApiError
import com.dravivan.android.data.Pack
import com.dravivan.android.data.PackGroup
import com.dravivan.android.data.Session
import com.dravivan.android.db.DatabaseManager
import com.dravivan.android.utils.PreferenceUtils
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The v1 singles screens (their host SinglesNewActivity stays out), each in a host answering its listener. */
@RunWith(RobolectricTestRunner::class)
class SinglesScreensTest {

    /**
     * One activity implements all four listener interfaces, so every fragment here can be hosted
     * by it. Each callback appends a label with the id it received, and the analytics age group is
     * fixed at "6-8".
     */
    class Host : FragmentActivity(), SinglesPackFragment.OnFragmentInteractionListener,
        SinglesPackGroupFragment.OnFragmentInteractionListener, SinglesSessionFragment.OnFragmentInteractionListener,
        SinglesKidsPackFragment.OnFragmentInteractionListener {
        val calls = mutableListOf<String>()
        override fun onPlaySingle(p: Pack) { calls += "single ${p.packId}" }
        override fun onPackGroupClicked(p: PackGroup) { calls += "group ${p.packGroupId}" }
        override fun onPackGroupsRequest() { calls += "request" }
        override fun onApiError(apiError: ApiError) {}
        override fun onPlaySession(session: Session, pack: Pack, ordinalNumber: Int) { calls += "session ${session.sessionId}" }
        override fun getAgeGroupforAnalytics() = "6-8"
        override fun onPackSelected(pack: Pack) { calls += "kids ${pack.packId}" }
    }

    private val gson = Gson()
    private val packJson = """{"packId":"p1","name":"Focus","colour":"#FF8800","sessions":[{"sessionId":"s1","name":"Breathe","ordinalNumber":1}]}"""
    private fun pack() = gson.fromJson(packJson, Pack::class.java)
    /**
     * Only the id and the elective flag vary. Every group is in PREVIEW and holds the single pack
     * from packJson.
     */
    private fun group(id: String, elective: Boolean) = gson.fromJson(
        """{"packGroupId":"$id","name":"On the go","description":"Short ones","colour":"#FF8800","isElective":$elective,
           "publishState":"PREVIEW","ordinalNumber":1,"packs":[$packJson]}""",
        PackGroup::class.java
    )

    /**
     * Returns the host and the fragment's R.id.list. The !! fails the test if the fragment built
     * no view.
     */
    private fun show(fragment: Fragment): Pair<Host, ListView> {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        Globals.iActivity = host
        Globals.iResources = host.resources
        Globals.iApplicationContext = host.applicationContext
        AppContextHolder.context = host.applicationContext
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.view!!.findViewById<ListView>(R.id.list)
        return host to list
    }

    /**
     * In every test here, position 0 is a header row, so tapRow(1) hits the first item after it.
     */
    private fun ListView.tapRow(position: Int) {
        measure(0, 0)
        layout(0, 0, 1080, 1920)
        performItemClick(getChildAt(position), position, 0)
    }

    @Test
    fun aTappedSinglesPackIsPlayed() {
        val (host, list) = show(SinglesPackFragment.newInstance(group("g1", true)))
        list.tapRow(1)
        assertEquals(listOf("single p1"), host.calls)
    }

    @Test
    fun onlyElectivePreviewGroupsAreListedAndATapOpensTheGroup() {
        val screen = SinglesPackGroupFragment()
        val (host, list) = show(screen)
        // Group g1 is not elective and is left out, which gives the count of 2. The "request"
        // entry was recorded before the tap.
        screen.onPackGroupsReceived(mutableListOf(group("g1", false), group("g2", true)))
        assertEquals(2, list.adapter.count) // the header and the one elective group
        list.tapRow(1)
        assertEquals(listOf("request", "group g2"), host.calls)
    }

    @Test
    fun aReusedPackRowTakesTheColourOfItsNewPack() {
        val (_, list) = show(SinglesPackFragment.newInstance(group("g1", true)))
        // The second pack is packJson with the id p2 and a blue colour.
        val blue = packJson.replace("p1", "p2").replace("#FF8800", "#0088FF")
        val adapter = SinglesPacksAdapter(gson.fromJson("""{"packs":[$packJson,$blue]}""", PackGroup::class.java))
        // Passing null builds a new row for the first pack. Passing that row back for position 1
        // must return the same view, recoloured to the second pack's colour.
        val row = adapter.getView(0, null, list)

        assertEquals(row, adapter.getView(1, row, list))
        assertEquals(Color.parseColor("#0088FF"), (row.background as ColorDrawable).color)
    }

    @Test
    fun theOldSinglesListShowsItsGroupRow() {
        val (_, list) = show(SinglesPackFragment.newInstance(group("g1", true)))
        // The old adapter takes the group list and a second argument of null. Its first row shows
        // the group name in capitals.
        val row = SinglesAdapterOld(listOf(group("g1", true)), null).getView(0, null, list)
        assertEquals("ON THE GO", row.findViewById<android.widget.TextView>(R.id.title).text.toString())
    }

    @Test
    fun aTappedSessionOfThePackIsPlayed() {
        // The database is set up and the session saved before the fragment is shown, because the
        // tapped row is expected to come from the stored session.
        DatabaseManager.init(ApplicationProvider.getApplicationContext())
        gson.fromJson("""{"sessionId":"s1","packId":"p1","name":"Breathe","ordinalNumber":1}""", Session::class.java).save()
        val (host, list) = show(SinglesSessionFragment.newInstance(pack()))
        list.tapRow(1)
        assertEquals(listOf("session s1"), host.calls)
    }

    @Test
    fun theKidsScreenKeepsThePickedAgeAndOpensATappedPack() {
        val group = gson.fromJson(
            """{"packGroupId":"k1","name":"Kids","description":"For kids","colour":"#FF8800",
               "packs":[{"packId":"p9","name":"Calm","colour":"#FF8800","sessions":[]}]}""",
            PackGroup::class.java
        )
        PreferenceUtils.saveKidsVisited() // no first-visit intro video
        val screen = SinglesKidsPackFragment.newInstance(group)
        val (host, list) = show(screen)
        // The age buttons sit in the list's header. Pressing button_6 must store age group 2.
        list.findViewById<android.view.View>(R.id.button_6).performClick()
        assertEquals(2, PreferenceUtils.getKidsAgeGroup())
        list.tapRow(1)
        assertEquals(listOf("kids p9"), host.calls)
    }
}
