/*
 * Builds a CategoryViewHolder on a hand-made FrameLayout that holds views with the ids it looks
 * up. It gives the holder the focus category and one tile, lays out the inner tray and taps the
 * tile. It checks that the handler gets the tile with the row's category id, that the tray
 * consumes a move event, and that nested scrolling is off.
 */
package com.dravivan.android.ui.feature.topic

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.enableButterKnifeClicks
import com.dravivan.android.foundation.domain.library.CategoryObject
import com.dravivan.android.foundation.domain.library.ContentTileObject
import com.dravivan.android.ui.components.TextView
import com.dravivan.android.ui.components.categories.CategoryClickHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CategoryViewHolderTest {
    /**
     * Built with the test's application context, so Globals.iApplicationContext is set before any
     * view is created.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>().also { Globals.iApplicationContext = it }

    @Test
    fun theTrayTakesNoDragAndATappedTileGoesOutWithTheRowsCategory() {
        enableButterKnifeClicks()
        val clicks = mutableListOf<Pair<ContentTileObject, String>>()
        val tray = RecyclerView(context).apply { id = R.id.content_rv }
        val holder = CategoryViewHolder(
            FrameLayout(context).apply {
                addView(TextView(context).apply { id = R.id.category_title_tv })
                addView(TextView(context).apply { id = R.id.show_all_tv })
                addView(FrameLayout(context).apply { id = R.id.show_all_btn })
                addView(tray)
            },
            CategoryClickHandler { tile, categoryId -> clicks += tile to categoryId },
        )
        // Set before the tap, since the handler is expected to receive this category's id, focus.
        holder.category = CategoryObject("focus", "Focus")
        val tile = ContentTileObject().apply { title = "Breathe" }
        holder.adapter.items.add(tile)
        // The item is added straight to the adapter's list, so the adapter must be told before
        // layout.
        holder.adapter.notifyDataSetChanged()
        // Measure and layout make the tray create the tile's child view, which is clicked below.
        tray.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        tray.layout(0, 0, 1080, 600)

        tray.getChildAt(0).performClick()

        assertEquals(listOf(tile to "focus"), clicks)
        assertTrue(tray.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10f, 10f, 0)))
        assertEquals(false, tray.isNestedScrollingEnabled)
    }
}
