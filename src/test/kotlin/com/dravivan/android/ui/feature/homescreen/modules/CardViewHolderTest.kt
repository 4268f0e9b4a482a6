/*
 * Checks the card row holder and the card layout it binds. The first test hand-builds a row with
 * only the two views the holder finds by id. It binds a module holding one locked tile, checks the
 * lock styling, and checks that a tap reports the tile together with the module's type string. The
 * second test binds a card directly with a tile that has no secondary colour.
 * enableButterKnifeClicks is called first where the test performs a click.
 */
package com.dravivan.android.ui.feature.homescreen.modules

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.enableButterKnifeClicks
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.foundation.domain.common.ContentModuleDataObject
import com.dravivan.android.foundation.domain.library.ContentTileObject
import com.dravivan.android.ui.feature.homescreen.modules.layouttypes.CardTypeModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CardViewHolderTest {

    @Test
    fun aLockedCardShowsTheCarrotDropsTheBulletWithoutSubtitleAndReportsItsTileWithTheModuleType() {
        enableButterKnifeClicks()
        val context = ApplicationProvider.getApplicationContext<Context>().also { Globals.iApplicationContext = it }
        val row = FrameLayout(context)
        row.addView(CardTypeModule(context).apply { id = R.id.cardTypeModule })
        row.addView(View(context).apply { id = R.id.translucentLayerView })
        val clicks = mutableListOf<Pair<ContentTileObject, String>>()
        // The click callback receives the tile and the module type, and both are captured as a
        // pair.
        val holder = CardViewHolder(row) { tile, module -> clicks.add(tile to module) }
        val tile = ContentTileObject().apply {
            title = "Focus"; setLocked(true); contentTypeDisplayValue = "Course"; secondaryColor = "#112233"
        }
        // The module has an empty subtitle string and the type NEXT_CONTENT. The tile is added
        // after construction.
        val module = ContentModuleDataObject("m", "Today", "", "NEXT_CONTENT", null).apply { addContentTile(tile) }

        holder.bindData(module)

        val card = holder.cardTypeModule
        assertEquals(View.VISIBLE, card.carrotImageView.visibility)
        assertEquals(View.INVISIBLE, card.circleImageDrawableView.visibility)
        // For a locked tile the carrot is shown and the circle is INVISIBLE, so it keeps its
        // space. The bullet is emptied, and with an empty module subtitle the subtitle view is
        // GONE.
        assertEquals("", card.bulletTextView.text.toString())
        assertEquals(View.GONE, card.subtitleTextView.visibility)
        // The tap target is the background rectangle, not the card root.
        card.backgroundRectangleImageView.performClick()
        assertEquals(1, clicks.size)
        assertSame(tile, clicks[0].first)
        assertEquals("NEXT_CONTENT", clicks[0].second)
    }

    @Test
    fun aTileWithoutSecondaryColourIsBoundAndShowsItsTitle() {
        val context = ApplicationProvider.getApplicationContext<Context>().also { Globals.iApplicationContext = it }
        // A no-op listener is set before bind.
        val card = CardTypeModule(context).apply { setContentListener { } }
        val tile = ContentTileObject().apply { title = "Focus"; setLocked(true); contentTypeDisplayValue = "Course" }

        card.bind(ContentModuleDataObject("m", "Today", "", "NEXT_CONTENT", null).apply { addContentTile(tile) })

        // The expected title has two leading spaces before the tile's title.
        assertEquals("  Focus", card.contentTitleTextView.text.toString())
    }
}
