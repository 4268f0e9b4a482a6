/*
 * Starts the show-all sleep content activity and inspects the list it shows. The intent comes from
 * the activity's own newIntent helper, carrying fragment arguments from createArguments.
 * Sleepcasts become one row each, showing their title and opening content info for their id when
 * tapped. Sleep singles instead collapse into a single row whose nested list holds one tile per
 * single. Each list is laid out by hand before its items are read.
 */
package com.dravivan.android.ui.feature.sleep.showallsleepcontent

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.app.HsApplication
import com.dravivan.android.contentinfo.ContentInfoActivity
import com.dravivan.android.contentinfo.ContentInfoViewModel
import com.dravivan.android.enableButterKnifeClicks
import com.dravivan.android.foundation.models.SleepSingle
import com.dravivan.android.foundation.models.Sleepcast
import com.dravivan.android.ui.components.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The show-all sleep content screen lists the sleepcasts it is given; a tap on one opens its content info. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HsApplication::class)
class ShowAllSleepContentActivityTest {

    /**
     * Both Long ids are set to the same value, so the expected content id does not depend on which
     * of the two fields the screen uses.
     */
    private fun sleepcast(id: Long, title: String) =
        Sleepcast(Sleepcast.Voice.FEMALE, id, id, title, "", "", 0L, 0L, false, false, false, 0L, 0L, 0L, null, null)

    @Test
    fun listsTheSleepcastsAndATapOpensTheirContentInfo() {
        enableButterKnifeClicks()
        Globals.iApplicationContext = ApplicationProvider.getApplicationContext() // the texts' font
        // createArguments takes the section title and a list of items, here two sleepcasts with
        // ids 42 and 43.
        val args = ShowAllSleepContentFragment.createArguments("Sleepcasts", listOf(sleepcast(42L, "Rainday"), sleepcast(43L, "Harbour")))
        val intent = ShowAllSleepContentActivity.newIntent(ApplicationProvider.getApplicationContext(), args)
        // The intent carries the arguments into the activity, and setup() then runs create, start
        // and resume.
        val activity = Robolectric.buildActivity(ShowAllSleepContentActivity::class.java, intent).setup().get()
        // Idling the main looper runs work posted during start-up before any view is inspected.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Sleepcasts", activity.findViewById<TextView>(R.id.secondary_title_tv).text.toString())
        val list = activity.findViewById<RecyclerView>(R.id.content_rv)
        // The RecyclerView creates item views only after a measure and layout pass. Without it,
        // findViewHolderForAdapterPosition would find no holder for position 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(2, list.adapter!!.itemCount)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Rainday", first.findViewById<TextView>(R.id.title_tv).text.toString())

        // The tap lands on the first row's click region, so the started intent should carry 42, as
        // a string, under CONTENT_ID.
        first.findViewById<View>(R.id.click_region_fl).performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ContentInfoActivity::class.java.name, started.component!!.className)
        assertEquals("42", started.getStringExtra(ContentInfoViewModel.CONTENT_ID))
    }

    @Test
    fun singlesAreGatheredIntoOneSectionOfTiles() {
        // No enableButterKnifeClicks call is made here because this test taps nothing.
        Globals.iApplicationContext = ApplicationProvider.getApplicationContext()
        // Two singles of the same type go in; the screen is expected to show one section row for
        // them, not two.
        val singles = listOf(SleepSingle("Rain", "Sounds", 1L, 10L, 100L, 0L), SleepSingle("Waves", "Sounds", 2L, 11L, 101L, 0L))
        val intent = ShowAllSleepContentActivity.newIntent(ApplicationProvider.getApplicationContext(),
            ShowAllSleepContentFragment.createArguments("Sounds", singles))
        val activity = Robolectric.buildActivity(ShowAllSleepContentActivity::class.java, intent).setup().get()

        val list = activity.findViewById<RecyclerView>(R.id.content_rv)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(1, list.adapter!!.itemCount)
        // Inside that single row, the nested singles_rv list is expected to hold one tile per
        // single.
        val tiles = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.singles_rv)
        assertEquals(2, tiles.adapter!!.itemCount)
    }
}
