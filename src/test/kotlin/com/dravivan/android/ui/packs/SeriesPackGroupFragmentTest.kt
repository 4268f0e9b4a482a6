/*
 * Shows a series fragment for a pack group holding one pack. It checks that the list's first row
 * shows the group name in capitals and that tapping the next row reports that pack's id to the
 * host. The list is measured and laid out by hand, because rows exist as children only after a
 * layout pass.
 */
package com.dravivan.android.ui.packs

import android.support.v4.app.FragmentActivity
import android.widget.ListView
import android.widget.TextView
import com.dravivan.android.AppContextHolder
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.data.Pack
import com.dravivan.android.data.PackGroup
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SeriesPackGroupFragmentTest {

    class Host : FragmentActivity(), SeriesPackGroupFragment.OnFragmentInteractionListener {
        val picked = mutableListOf<String>()
        override fun onPackSelected(pack: Pack) { picked += pack.packId }
    }

    @Test
    fun theGroupsPacksAreListedAndATapPicksThePack() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        Globals.iActivity = host
        Globals.iResources = host.resources
        Globals.iApplicationContext = host.applicationContext
        AppContextHolder.context = host.applicationContext
        val group = Gson().fromJson(
            """{"packGroupId":"g1","name":"Basics","description":"Start here","colour":"#FF8800",
               "packs":[{"packId":"p1","name":"Focus","colour":"#FF8800","ordinalNumber":1}]}""",
            PackGroup::class.java
        )
        val screen = SeriesPackGroupFragment.newInstance(group)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        val list = screen.view!!.findViewById<ListView>(R.id.list)
        // Without layout the ListView has no child views. A 1080 by 1920 frame gives room for the
        // title row and the single pack row.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertEquals("BASICS", list.getChildAt(0).findViewById<TextView>(R.id.title).text.toString())
        // Position 1 is the pack, because position 0 holds the group's title row.
        list.performItemClick(list.getChildAt(1), 1, 0)
        assertEquals(listOf("p1"), host.picked)
    }
}
