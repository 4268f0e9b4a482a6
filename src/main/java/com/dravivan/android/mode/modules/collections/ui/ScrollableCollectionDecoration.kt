/*
 * Spaces the items of a scrollable collection horizontally: medium spacing at the list's outer
 * edges, and small spacing between neighbours, placed on each item's right.
 */
package com.dravivan.android.mode.modules.collections.ui

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dravivan.android.core.common.R
import com.dravivan.android.mode.modules.collections.ui.adapters.ScrollableCollectionItemsAdapter

class ScrollableCollectionDecoration(private val resources: Resources) : RecyclerView.ItemDecoration() {

    private val edgePadding = resources.getDimensionPixelOffset(R.dimen.spacing_medium)
    private val itemPadding = resources.getDimensionPixelOffset(R.dimen.spacing_small)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position: Int = parent.getChildAdapterPosition(view)
        // Views with no adapter position, such as ones being removed, get no offsets.
        if (position < 0) {
            return
        }

        val adapter = parent.adapter as ScrollableCollectionItemsAdapter
        // With three items, position 0 gets medium on the left and small on the right, 1 gets
        // small on the right, and 2 gets medium on the right. With one item the 0 branch wins, so
        // its right side gets only the small spacing.
        when (position) {
            0 -> {
                outRect.left = edgePadding
                outRect.right = itemPadding
            }
            adapter.itemCount - 1 -> {
                outRect.right = edgePadding
            }
            else -> {
                outRect.right = itemPadding
            }
        }
    }
}
