/*
 * Checks how SearchResultsAdapter maps search items to view types and how it binds its text rows.
 * A no-op listener satisfies the constructor. The test submits a list of one disclaimer, the
 * results header and two tiles. It then creates and binds view holders by hand on a bare
 * FrameLayout parent, with no RecyclerView involved.
 */
package com.dravivan.android.search.ui

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.core.common.widget.content.ContentTileView
import com.dravivan.android.core.common.widget.content.models.ContentTileDisplayType
import com.dravivan.android.core.common.widget.content.models.ContentTileViewItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchResultsAdapterTest {

    private val listener = object : SearchResultsAdapter.Listener {
        override fun onContentItemClick(searchItem: SearchItem.Content) = Unit
        override fun onContentTileItemViewed(contentTileViewItem: ContentTileViewItem) = Unit
        override fun onAssessmentItemClick(item: SearchItem.Assessment) = Unit
    }

    /**
     * Builds the same tile each time, changing only the view mode.
     */
    private fun tile(viewMode: ContentTileView.ViewMode) = ContentTileViewItem(
        contentId = "1", title = "Calm", i18nSrcTitle = "Calm", subTitle = "", formattedSubtitle = "",
        description = "", contentTypeDisplayValue = "", trackingName = "calm", isLocked = false,
        isDarkContentInfoTheme = false, isDarkLabelTheme = false, imageMediaId = "",
        contentTileDisplayType = ContentTileDisplayType.AUDIO, viewMode = viewMode,
    )

    @Test
    fun textRowsShowTheDisclaimerAndHeaderAndTileRowsTakeTheirItemsViewMode() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val adapter = SearchResultsAdapter(listener)
        // The first list goes in at once, with no diff in the background.
        adapter.submitList(
            listOf(
                SearchItem.Disclaimer("Take care"),
                SearchItem.ResultsHeader,
                SearchItem.Content(tile(ContentTileView.ViewMode.ROW)),
                SearchItem.Assessment(tile(ContentTileView.ViewMode.COLUMN_SHORT)),
            )
        )
        val textType = adapter.getItemViewType(0)
        // The disclaimer and the header are expected to share one view type and are told apart
        // only when bound.
        assertEquals(textType, adapter.getItemViewType(1))
        // Items 2 and 3 differ in both class and view mode, and their view types are expected to
        // differ.
        assertNotEquals(adapter.getItemViewType(2), adapter.getItemViewType(3))
        assertNotEquals(textType, adapter.getItemViewType(2))

        val parent = FrameLayout(context)
        val disclaimer = adapter.onCreateViewHolder(parent, textType)
        adapter.onBindViewHolder(disclaimer, 0)
        // Text rows are expected to use a TextView as the item view itself, so the cast holds.
        assertEquals("Take care", (disclaimer.itemView as TextView).text.toString())
        val header = adapter.onCreateViewHolder(parent, textType)
        adapter.onBindViewHolder(header, 1)
        // ResultsHeader carries no data, so the header's text is compared with a string resource.
        assertEquals(context.getString(com.dravivan.android.R.string.search_results_header), (header.itemView as TextView).text.toString())
    }
}
