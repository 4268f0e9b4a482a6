/*
 * Tests two sleep content row holders, each built over a hand-made view tree carrying just the ids
 * it binds. The sleepcast holder is tapped before and after its sleepcast is set. Its recording
 * listener shows that only the info tap after binding is reported. The show-all holder is checked
 * for the button name it reports and for the background tint applied to its label.
 */
package com.dravivan.android.ui.feature.sleep.contentselection

import android.content.Context
import android.os.Looper
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.enableButterKnifeClicks
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.foundation.domain.getsleepcontent.ShowAllButton
import com.dravivan.android.foundation.models.SleepSingle
import com.dravivan.android.foundation.models.Sleepcast
import com.dravivan.android.ui.components.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SleepcastViewHolderTest {

    @Test
    fun aTapBeforeTheSleepcastIsSetIsDroppedAndTheInfoTapReportsIt() {
        enableButterKnifeClicks()
        val context = ApplicationProvider.getApplicationContext<Context>().also { Globals.iApplicationContext = it }
        val row = FrameLayout(context)
        // Image ids get ImageViews and text ids get TextViews, matching the view types the holder
        // works with.
        listOf(R.id.background_iv, R.id.lock_iv, R.id.sleep_locked_overlay_iv, R.id.info_iv).forEach { row.addView(ImageView(context).apply { id = it }) }
        listOf(R.id.last_played_tv, R.id.title_tv, R.id.subtitle_tv).forEach { row.addView(TextView(context).apply { id = it }) }
        // The click region is its own FrameLayout, kept in a variable so the test can tap it
        // before any sleepcast is bound.
        val region = FrameLayout(context).apply { id = R.id.click_region_fl }
        row.addView(region)
        // Each callback records a short tag, so the final list shows which callbacks fired and in
        // what order.
        val calls = mutableListOf<String>()
        val holder = SleepcastViewHolder(row, object : SleepContentAdapter.Listener {
            override fun onSleepcastSelected(sleepcast: Sleepcast) { calls.add("play ${sleepcast.title}") }
            override fun onSleepcastInfoSelected(sleepcast: Sleepcast) { calls.add("info ${sleepcast.title}") }
            override fun onShowAllClicked(showAllButton: ShowAllButton) { calls.add("all") }
            override fun onSingleSelected(sleepSingle: SleepSingle) { calls.add("single") }
        })

        // With no sleepcast set yet, this tap must be dropped. Idling the main looper runs
        // anything the tap posted, so a late report would still show up in calls.
        region.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The other arguments are zeros, empty strings, false and null, since the assertions read
        // only the title.
        holder.sleepcast = Sleepcast(null, 1L, 1L, "Rainday", "", "", 0L, 0L, false, false, false, 0L, 0L, 0L, null, null)
        row.findViewById<ImageView>(R.id.info_iv).performClick()

        assertEquals(listOf("info Rainday"), calls)
    }

    @Test
    fun theShowAllRowIsTintedAndReportsItsButton() {
        enableButterKnifeClicks()
        val context = ApplicationProvider.getApplicationContext<Context>().also { Globals.iApplicationContext = it }
        val label = TextView(context).apply { id = R.id.show_all_tv }
        val row = FrameLayout(context).apply { addView(label) }
        val shown = mutableListOf<String>()
        val holder = ShowAllButtonViewHolder(row, object : SleepContentAdapter.Listener {
            override fun onSleepcastSelected(sleepcast: Sleepcast) {}
            override fun onSleepcastInfoSelected(sleepcast: Sleepcast) {}
            override fun onShowAllClicked(showAllButton: ShowAllButton) { shown.add(showAllButton.typeName) }
            override fun onSingleSelected(sleepSingle: SleepSingle) {}
        })
        holder.showAllButton = ShowAllButton("Sleepcasts", emptyList())

        label.performClick()

        assertEquals(listOf("Sleepcasts"), shown)
        // The label's background tint list must default to the indigo_b color, resolved through
        // the same context used to build the row.
        assertEquals(context.getColor(R.color.indigo_b), label.backgroundTintList!!.defaultColor)
    }
}
