/*
 * Checks HSTooltip paging with two titles and two bodies. The first Next click moves to the second
 * tip and relabels the button with the got-it string. A second click removes the tooltip. The
 * recreate test finds the restored tooltip by its tag and expects its tips to survive, so one
 * click still reaches the last tip and the got-it label. showTooltip sets the global context and
 * runs the show transaction at once, so the tooltip's view exists on return.
 */
package com.dravivan.android.ui.components

import android.support.v4.app.FragmentActivity
import com.dravivan.android.enableButterKnifeClicks
import com.dravivan.android.Globals
import com.dravivan.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class V2TooltipTest {

    /** Shows a two-tip tooltip over [activity], tagged "tooltip". */
    private fun showTooltip(activity: FragmentActivity): HSTooltip {
        Globals.iApplicationContext = activity.applicationContext
        // Titles and bodies are parallel lists, one entry per tip.
        val tooltip = HSTooltip().setTitle(listOf("First", "Second")).setBody(listOf("One", "Two"))
        tooltip.show(activity.supportFragmentManager, "tooltip")
        activity.supportFragmentManager.executePendingTransactions()
        return tooltip
    }

    @Test
    fun nextPagesThroughTheTipsAndOnTheLastOneClosesTheTooltip() {
        enableButterKnifeClicks()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tooltip = showTooltip(activity)

        // TextView here is this package's own class, which the unqualified name resolves to, not
        // android.widget.TextView.
        val next = tooltip.view!!.findViewById<TextView>(R.id.next_tv)
        next.performClick()
        assertEquals(activity.getString(R.string.got_it), next.text.toString())
        next.performClick()
        activity.supportFragmentManager.executePendingTransactions()
        assertFalse(tooltip.isAdded)
    }

    @Test
    fun aRecreatedTooltipKeepsItsTips() {
        enableButterKnifeClicks()
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        showTooltip(controller.get())

        controller.recreate()
        val activity = controller.get()
        activity.supportFragmentManager.executePendingTransactions()
        // The restored fragment is a new instance, so it is looked up by tag rather than reused
        // from before.
        val tooltip = activity.supportFragmentManager.findFragmentByTag("tooltip") as HSTooltip
        val next = tooltip.view!!.findViewById<TextView>(R.id.next_tv)
        next.performClick()
        assertEquals(activity.getString(R.string.got_it), next.text.toString())
    }
}
