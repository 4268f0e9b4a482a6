/*
 * Binds scrollable collection view holders under Robolectric, inflating the real layouts, and
 * reads back what their RecyclerViews were given. The module holder hands its list of sections to
 * its adapter. Each section holder shows the section title and lists the section's items in its
 * own row. It also adds an item decoration whose right offsets the second test measures.
 */
package com.dravivan.android.mode.modules.collections.ui.viewholders

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.LayoutInflater
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.R
import com.dravivan.android.core.common.widget.content.models.ContentTileViewItem
import com.dravivan.android.databinding.ScrollableCollectionBinding
import com.dravivan.android.databinding.ScrollableCollectionModuleBinding
import com.dravivan.android.mode.ModeAdapter
import com.dravivan.android.mode.ModeItem
import com.dravivan.android.mode.modules.collections.ui.models.ScrollableCollectionItem
import com.dravivan.android.mode.modules.collections.ui.models.ScrollableCollectionSectionViewItem
import com.dravivan.android.mode.modules.collections.ui.models.ScrollableCollectionViewItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScrollableCollectionModuleViewHolderTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * A handler that ignores every callback, since the tests look only at what is bound, not at
     * clicks or view events.
     */
    private val handler = object : ModeAdapter.ModeHandler {
        override fun onContentSelected(content: ContentTileViewItem, recommendationSource: String, source: String?) {}
        override fun onScrollableCollectionItemViewed(item: ScrollableCollectionItem) {}
        override fun onAction(action: Any, data: Any?) {}
    }

    /**
     * Builds an item in which only title and imageMediaId vary. title also fills slug,
     * trackingName and i18NSrcTitle.
     */
    private fun item(title: String, imageMediaId: Int) = ScrollableCollectionItem(
        moduleId = "m", contentId = 1, contentPosition = 0, collectionIndex = 0, slug = title, entityId = 1,
        contentType = "", contentTypeDisplayValue = "", trackingName = title, labelColorTheme = "", location = "",
        ordinalNumber = 0, contentInfoScreenTheme = "", title = title, i18NSrcTitle = title, description = "",
        bodyText = "", subtext = "", subtextSecondary = "", imageMediaId = imageMediaId, headerImageMediaId = 0,
        isSubscriberContent = false, isFreeToTry = false, primaryColor = "", secondaryColor = "", tertiaryColor = "",
        patternMediaId = 0, iconCategory = "", isLocked = false, tags = emptyList()
    )

    /**
     * The list that the row's ListAdapter currently holds, read after bind to see what was
     * submitted.
     */
    private fun RecyclerView.listed() = (adapter as ListAdapter<*, *>).currentList

    @Test
    fun moduleHandsItsSectionsToTheListAndASectionDropsItemsWithoutImage() {
        val section = ScrollableCollectionSectionViewItem("Sleep", listOf(item("Rain", 5), item("Draft", -1)))
        val moduleBinding = ScrollableCollectionModuleBinding(null, LayoutInflater.from(context).inflate(R.layout.scrollable_collection_module, null))
        ScrollableCollectionModuleViewHolder(moduleBinding, null)
            .bind(ModeItem.Collection2(ScrollableCollectionViewItem(listOf(section))), handler)
        // The module passes the section through unchanged as the single entry of its list.
        assertEquals(listOf(section), moduleBinding.recyclerView.listed())

        val sectionBinding = ScrollableCollectionBinding(null, LayoutInflater.from(context).inflate(R.layout.scrollable_collection, null))
        ScrollableCollectionViewHolder(sectionBinding, RecyclerView.RecycledViewPool(), handler).bind(section, handler)
        assertEquals("Sleep", sectionBinding.title.text.toString())
        // Draft, with imageMediaId -1, is left out, while Rain, with 5, stays.
        assertEquals(listOf("Rain"), sectionBinding.recyclerView.listed().map { (it as ScrollableCollectionItem).title })
    }

    @Test
    fun rowGivesMiddleItemsTheNarrowSpacingAndTheLastItemTheEdgeInset() {
        val binding = ScrollableCollectionBinding(null, LayoutInflater.from(context).inflate(R.layout.scrollable_collection, null))
        ScrollableCollectionViewHolder(binding, RecyclerView.RecycledViewPool(), handler)
            .bind(ScrollableCollectionSectionViewItem("Sleep", listOf(item("A", 1), item("B", 2), item("C", 3))), handler)
        val recyclerView = binding.recyclerView
        // An exact 10000-pixel spec gives the row room to lay out all three children, so each
        // child's offset can be read.
        val spec = View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY)
        recyclerView.measure(spec, spec)
        recyclerView.layout(0, 0, 10000, 10000)

        // Right offsets come from the row's first item decoration, one per laid-out child, in
        // order.
        val rights = (0 until recyclerView.childCount).map { index ->
            Rect().also { recyclerView.getItemDecorationAt(0).getItemOffsets(it, recyclerView.getChildAt(index), recyclerView, RecyclerView.State()) }.right
        }
        val res = context.resources
        val small = res.getDimensionPixelOffset(com.dravivan.android.core.common.R.dimen.spacing_small)
        val medium = res.getDimensionPixelOffset(com.dravivan.android.core.common.R.dimen.spacing_medium)
        // The first two items get spacing_small after them, and the last gets spacing_medium, the
        // inset at the row's edge.
        assertEquals(listOf(small, small, medium), rights)
    }
}
