/*
 * Checks GridCategoriesViewHolder's wiring. After it is constructed over a FrameLayout holding the
 * title view and a RecyclerView with id content_rv, the holder's own adapter is set on that
 * RecyclerView and nested scrolling is off. A tile click reaches the CategoryClickHandler paired
 * with the current category's id.
 */
package com.dravivan.android.ui.components.categories

import android.content.Context
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.foundation.domain.library.CategoryObject
import com.dravivan.android.foundation.domain.library.ContentTileObject
import com.dravivan.android.ui.components.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GridCategoriesViewHolderTest {
    private val context = ApplicationProvider.getApplicationContext<Context>().also { Globals.iApplicationContext = it }

    @Test
    fun theGridShowsItsTilesInAnUnscrolledGridAndATileClickCarriesTheCategoryId() {
        val clicks = mutableListOf<Pair<ContentTileObject, String>>()
        val grid = RecyclerView(context).apply { id = R.id.content_rv }
        val holder = GridCategoriesViewHolder(
            FrameLayout(context).apply {
                addView(TextView(context).apply { id = R.id.category_title_tv })
                addView(grid)
            },
            CategoryClickHandler { tile, categoryId -> clicks += tile to categoryId },
            false,
        )
        // The category must be set before the click; its first argument, "sleep", is the id the
        // handler receives.
        holder.category = CategoryObject("sleep", "Sleep")
        val tile = ContentTileObject()

        // The position passed here does not reach the handler, which gets only the tile and the
        // category id.
        holder.onTileClicked(tile, 2)

        assertSame(holder.adapter, grid.adapter)
        assertEquals(false, grid.isNestedScrollingEnabled)
        assertEquals(listOf(tile to "sleep"), clicks)
    }
}
