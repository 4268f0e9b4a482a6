/*
 * Checks three tile view holders against view trees built in code, each holding only the ids the
 * holder looks up. The two-up holder binds a tile into its second slot and must reshow it, join
 * subtitle and content type, and fill its progress. The tray tile holder must report clicks only
 * once a tile is set. The row holder must hide the bullet and type for a blank content type. The
 * Globals context is set when the test instance is made.
 */
package com.dravivan.android.ui.components

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.enableButterKnifeClicks
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.foundation.domain.library.ContentTileObject
import com.dravivan.android.ui.components.contentrows.RowItemViewHolder
import com.dravivan.android.ui.components.contenttiletray.ContentTileViewHolder
import com.dravivan.android.ui.components.twoup.TwoUpViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TileViewHoldersTest {
    private val context = ApplicationProvider.getApplicationContext<Context>().also { Globals.iApplicationContext = it }

    /**
     * The outer id is a parameter, so one builder serves as the first slot, the second slot or a
     * tray tile's root.
     */
    private fun tileViews(layoutId: Int) = LinearLayout(context).apply {
        id = layoutId
        addView(ImageView(context).apply { id = R.id.tile_image_iv })
        addView(RoundedProgressBar(context).apply { id = R.id.tile_pb })
        for (viewId in intArrayOf(R.id.tile_title_tv, R.id.tile_subtitle_tv, R.id.tile_description_tv)) {
            addView(TextView(context).apply { id = viewId })
        }
    }

    @Test
    fun theSecondSlotShowsTheTileWithItsContentTypeAfterTheSubtitleAndItsRoundedProgress() {
        val first = tileViews(R.id.first_tile_layout)
        val second = tileViews(R.id.second_tile_layout)
        val row = LinearLayout(context).apply { id = R.id.container; addView(first); addView(second) }
        val holder = TwoUpViewHolder(row, false)
        val tile = ContentTileObject().apply {
            title = "Sleep"; subtitle = "10 min"; contentTypeDisplayValue = "Course"
            description = "Wind down"; itemCountCompleted = 1; itemCountTotal = 3
        }

        // Hiding the slot first makes the VISIBLE check prove that bindTile reshows a hidden slot.
        holder.hideTile(1)
        holder.bindTile(tile, 1)

        assertEquals(View.VISIBLE, second.visibility)
        // The subtitle and content type display value are joined by " • ", so "10 min" and
        // "Course" give "10 min • Course".
        assertEquals("10 min • Course", second.findViewById<TextView>(R.id.tile_subtitle_tv).text.toString())
        assertEquals("Wind down", second.findViewById<TextView>(R.id.tile_description_tv).text.toString())
        val progress = second.findViewById<RoundedProgressBar>(R.id.tile_pb)
        assertEquals(View.VISIBLE, progress.visibility)
        // One of three items completed gives a whole-number progress of 33.
        assertEquals(33, progress.progress)
        // The first slot was never bound, so its title stays empty.
        assertEquals("", first.findViewById<TextView>(R.id.tile_title_tv).text.toString())
    }

    @Test
    fun aClickOnTheTrayTileSendsTheHoldersCurrentTileAndNothingBeforeOneIsSet() {
        enableButterKnifeClicks()
        val root = tileViews(R.id.root_ll)
        val clicked = mutableListOf<ContentTileObject>()
        val holder = ContentTileViewHolder(root) { clicked.add(it) }

        // No tile has been assigned yet, so this click must not reach the lambda.
        root.performClick()
        assertTrue(clicked.isEmpty())

        val tile = ContentTileObject()
        holder.contentTileObject = tile
        ShadowLooper.idleMainLooper() // the debounced click is enabled again
        root.performClick()
        assertEquals(1, clicked.size)
        // The lambda receives the very object assigned to contentTileObject, not a copy.
        assertSame(tile, clicked[0])
    }

    @Test
    fun aRowItemWithABlankContentTypeHidesTheBulletAndTypeAndKeepsTheSpaceOfAnEmptyProgressBar() {
        val row = LinearLayout(context).apply { id = R.id.root_cl }
        for (viewId in intArrayOf(R.id.title_tv, R.id.subtitle_tv, R.id.bulletTextView, R.id.contentTypeDisplayValueTextView)) {
            row.addView(TextView(context).apply { id = viewId })
        }
        row.addView(ImageView(context).apply { id = R.id.thumbnail_iv })
        row.addView(RoundedProgressBar(context).apply { id = R.id.tile_pb })
        // The row root carries id root_cl and holds the two text rows, the bullet and type views,
        // a thumbnail and a progress bar.
        val holder = RowItemViewHolder(row, null, false)

        holder.bindTile(ContentTileObject().apply {
            // A content type of a single space counts as blank. One item of 300 completed is under
            // one percent, the empty-progress case.
            title = "Breathe"; subtitle = "3 min"; contentType = " "; imageId = "7"; itemCountTotal = 300; itemCountCompleted = 1
        })

        assertEquals(View.GONE, holder.bulletTextView.visibility)
        assertEquals(View.GONE, holder.contentTypeDisplayValueTextView.visibility)
        // INVISIBLE, not GONE, keeps the bar's space in the row while showing nothing.
        assertEquals(View.INVISIBLE, holder.progressBar.visibility)
        // With the type hidden, the subtitle stays bare, with no " • " suffix.
        assertEquals("3 min", holder.subtitleTextView.text.toString())
    }
}
