/*
 * Runs the show-all fragment inside a bare FragmentActivity, with a category of two tiles passed
 * through its arguments. The grid is laid out by hand so its rows exist, and then the second tile
 * is tapped. The test expects one grid item per tile. It also expects the tap to start
 * ContentInfoActivity with that tile's content id, and the hosting activity to be finishing
 * afterwards.
 */
package com.dravivan.android.ui.feature.showall

import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.view.View
import com.dravivan.android.Globals
import com.dravivan.android.app.HsApplication
import com.dravivan.android.contentinfo.ContentInfoActivity
import com.dravivan.android.enableButterKnifeClicks
import com.dravivan.android.foundation.domain.library.CategoryObject
import com.dravivan.android.foundation.domain.library.ContentTileObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HsApplication::class)
class ShowAllFragmentTest {

    @Test
    fun theCategorysTilesShowAndATappedTileOpensItsContentInfoInsteadOfTheGrid() {
        enableButterKnifeClicks()
        // setup() drives the activity through create, start and resume, so the fragment added
        // below reaches a resumed state at once with commitNow.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Globals.iApplicationContext = activity.applicationContext // the tiles' font
        val category = CategoryObject("7", "Stress").apply {
            topicName = "Work"
            contentTileObjects = listOf(
                ContentTileObject().apply { contentId = "11"; title = "Breathe" },
                ContentTileObject().apply { contentId = "12"; title = "Unwind" },
            )
        }
        val fragment = ShowAllFragment().apply {
            // The category is passed as a Parcelable, under the same keys the fragment reads back.
            arguments = Bundle().apply { putParcelable("CATEGORY", category); putString("TOPIC_ID", "3") }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val grid = fragment.recyclerView
        // A RecyclerView creates no child views until it is measured and laid out. An exact 1080
        // by 1920 pass makes both tile rows exist, so getChildAt(1) below finds a view.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 1920)

        assertEquals(2, grid.adapter!!.itemCount)
        // Child 1 is the second tile, so the started intent should carry its id, 12, not 11.
        grid.getChildAt(1).performClick()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ContentInfoActivity::class.java.name, next.component?.className)
        assertEquals("12", next.getStringExtra("contentId"))
        assertTrue(activity.isFinishing)
    }
}
