/*
 * Hosts PackTechniquesFragment in a FragmentActivity that implements its listener, then checks
 * three things: the fragment picks up that host, it titles the screen with the techniques string,
 * and it lists one row per technique the host returns. The host is set up before the fragment is
 * added. commitNow attaches the fragment synchronously, so its view exists when the assertions
 * run.
 */
package com.dravivan.android._oldarchitecture.fragments

import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.app.HsApplication
import com.dravivan.android.foundation.models.ActivityGroups
import com.dravivan.android.foundation.models.Techniques
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The _oldarchitecture pack techniques fragment, in a host giving the pack and its techniques. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HsApplication::class)
class PackTechniquesFragmentTest {

    /**
     * The listener the fragment reaches through its activity returns two techniques, so the list
     * should hold two rows and the first should read "noting".
     */
    class Host : FragmentActivity(), PackTechniquesFragment.PackTechniquesListener {
        override fun getTechniques() = arrayListOf(Techniques().apply { id = "noting" }, Techniques().apply { id = "body scan" })
        override fun getActivityGroup() = ActivityGroups().apply { id = "pack-1" }
    }

    @Test
    fun listsTheHostsTechniquesUnderTheirTitle() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        Globals.iApplicationContext = host.applicationContext // the v2 text views' fonts
        val fragment = PackTechniquesFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.view!!
        assertNotNull(fragment.connectionInterface)
        assertEquals(host.getString(R.string.techniques), view.findViewById<TextView>(R.id.tv).text.toString())
        val list = view.findViewById<RecyclerView>(R.id.rv)
        // RecyclerView creates no child views until it is measured and laid out, here at 1000 by
        // 400 pixels; getChildAt(0) below needs that first child.
        list.measure(0, 0); list.layout(0, 0, 1000, 400)
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("noting", (list.getChildAt(0) as TextView).text.toString())
    }
}
