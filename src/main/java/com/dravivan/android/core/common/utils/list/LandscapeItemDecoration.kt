package com.dravivan.android.core.common.utils.list

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dravivan.android.core.common.extensions.getLandscapeModeMaxWidth

/**
 * A reusable RV item decoration that adds landscape mode handling to a motif with the
 * landscape mode enabled
 */
class LandscapeItemDecoration(private vararg val fullWidthLayouts: Int) : RecyclerView.ItemDecoration() {

    /**
     * Cached on first use, including a value below 1, and never refreshed for this instance.
     */
    private var landscapeModeMaxWidth: Int? = null

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val viewHolder = parent.getChildViewHolder(view)
        val viewType = viewHolder?.itemViewType ?: return

        // Full-width view types keep only the offsets set by super.
        if (viewType in fullWidthLayouts) return

        // calculate the max size the list can be based on the landscape-mode size
        val maxWidth =
            landscapeModeMaxWidth ?: parent.context.getLandscapeModeMaxWidth(DEFAULT_MAX_WIDTH).also {
                landscapeModeMaxWidth = it
            }

        // if the maxWidth is >= to the current width, then the screen size is smaller than
        // landscape mode requirements, so ignore it
        if (maxWidth < 1 || maxWidth >= parent.measuredWidth) return

        // if our layout is instance of grid layout, then we will need to account for the
        // landscape spacing on the items that sit on the edge of the grid
        val listConfig =
            (parent.layoutManager as? LinearLayoutManager).getListConfig(view.layoutParams as RecyclerView.LayoutParams)

        val (spanCount, spanIndex, spanSize) = listConfig
        // Each side gets half the surplus: width 1200 and maxWidth 800 give 200px on the outer
        // edges.
        val sideDistance = (parent.measuredWidth - maxWidth) / 2

        // if this item sits on the far left edge of the grid, add padding to left side
        if (spanIndex == 0) {
            outRect.left = sideDistance
        }

        // if this item sits on the far right edge of the grid, add padding to right side
        if (spanIndex + spanSize == spanCount) {
            outRect.right = sideDistance
        }
    }

    private fun LinearLayoutManager?.getListConfig(
        layoutParams: RecyclerView.LayoutParams,
    ): ListConfig = when (this) {
        is GridLayoutManager -> {
            (layoutParams as GridLayoutManager.LayoutParams).run {
                // Requires grid layout params here; any other params type makes this cast throw.
                ListConfig(this@getListConfig.spanCount, spanIndex, spanSize)
            }
        }
        else -> {
            // if list orientation is horizontal, then we can factor in a margin offset
            if (this?.orientation == LinearLayoutManager.HORIZONTAL) {
                // Each item acts as one column: only position 0 gets left padding and only
                // position itemCount - 1 gets right padding.
                ListConfig(itemCount, layoutParams.absoluteAdapterPosition, 1)
            } else {
                // A vertical list, or one with no layout manager, has a single span, so every item
                // gets both side paddings.
                ListConfig(1, 0, 1)
            }
        }
    }

    private data class ListConfig(
        val spanCount: Int,
        val spanIndex: Int,
        val spanSize: Int,
    )

    private companion object {
        /**
         * Below 1, so if this default comes back, the width check skips all padding.
         */
        private const val DEFAULT_MAX_WIDTH = -1
    }
}
