/*
 * Checks ContentTrayViewHolder, built over a FrameLayout holding the RecyclerView, the title and
 * the translucent layer. Its ContentRowListener records each click as a tile paired with a module
 * type. A content module replaces the adapter's items, sets the title and tags clicks with its
 * type. A static module yields three null placeholders whose tiles report no click. JUnit makes a
 * fresh test instance for each test, so holder and clicks start empty every time.
 */
package com.dravivan.android.ui.components.contenttiletray

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.enableButterKnifeClicks
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.foundation.domain.common.ContentModuleDataObject
import com.dravivan.android.foundation.domain.library.ContentTileObject
import com.dravivan.android.foundation.domain.common.StaticModuleDataObject
import com.dravivan.android.ui.components.RoundedProgressBar
import com.dravivan.android.ui.components.TextView
import com.dravivan.android.ui.feature.homescreen.modules.ContentRowListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContentTrayViewHolderTest {
    private val context = ApplicationProvider.getApplicationContext<Context>().also { Globals.iApplicationContext = it }
    private val clicks = mutableListOf<Pair<ContentTileObject, String>>()
    private val holder = ContentTrayViewHolder(
        FrameLayout(context).apply {
            addView(RecyclerView(context).apply { id = R.id.content_rv })
            addView(TextView(context).apply { id = R.id.content_tray_title })
            addView(View(context).apply { id = R.id.translucentLayerView })
        },
        ContentRowListener { tile, module -> clicks += tile to module },
    )

    @Test
    fun aContentModuleReplacesTheTilesAndATileClickCarriesItsModuleType() {
        val tile = ContentTileObject().apply { title = "Focus" }
        // The second argument becomes the tray title and the fourth is the type sent with each
        // click.
        val module = ContentModuleDataObject("1", "Picks", "", "TRAY", null).apply { addContentTile(tile) }
        // Binding an older module first shows that the next bind replaces the items; appending
        // would leave two tiles.
        holder.bindData(ContentModuleDataObject("0", "Old", "", "TRAY", null).apply { addContentTile(ContentTileObject()) })

        holder.bindData(module)
        // Called directly, as a tile holder would call its listener.
        holder.onTileClicked(tile)

        assertEquals(listOf(tile), holder.adapter.items)
        assertEquals("Picks", holder.contentTrayTitle.text.toString())
        assertEquals(listOf(tile to "TRAY"), clicks)
    }

    @Test
    fun anyOtherModuleShowsThreeEmptyTilesThatTakeNoClick() {
        enableButterKnifeClicks()
        holder.bindData(StaticModuleDataObject("2", "Library", "", "STATIC", null))
        assertEquals(listOf(null, null, null), holder.adapter.items)

        val tileViews = LinearLayout(context).apply {
            id = R.id.root_ll
            addView(ImageView(context).apply { id = R.id.tile_image_iv })
            addView(RoundedProgressBar(context).apply { id = R.id.tile_pb })
            addView(TextView(context).apply { id = R.id.tile_title_tv })
            addView(TextView(context).apply { id = R.id.tile_subtitle_tv })
        }
        // The tray holder itself is passed as the tile holder's click listener, so any click would
        // route through the tray into clicks.
        val tileHolder = ContentTileViewHolder(tileViews, holder)
        // Binding the null placeholder at position 0 leaves the tile holder without a tile and
        // hides its progress bar.
        holder.adapter.onBindViewHolder(tileHolder, 0)
        tileViews.performClick()

        assertNull(tileHolder.contentTileObject)
        assertEquals(View.GONE, tileViews.findViewById<View>(R.id.tile_pb).visibility)
        assertEquals(emptyList<Pair<ContentTileObject, String>>(), clicks)
    }
}
