/*
 * Helpers for RecyclerView: removing every item decoration, mapping a ConcatAdapter position to an
 * offset inside one child adapter, and getting the view holder of an attached child view by its
 * layout index.
 */
package com.dravivan.android.core.common.extensions

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.clearAllItemDecorations() {
    // Index 0 is removed each time because the remaining decorations shift down after every
    // removal.
    while (itemDecorationCount > 0) {
        removeItemDecorationAt(0)
    }
}

fun ConcatAdapter.findPositionInChildAdapter(
    positionInConcatAdapter: Int,
    childAdapter: RecyclerView.Adapter<*>
): Int {
    var adapterPosition = -1
    if (positionInConcatAdapter == RecyclerView.NO_POSITION) return adapterPosition
    var accumulatedCount = 0

    for (adapter in adapters) {
        val itemCount = adapter.itemCount
        accumulatedCount += itemCount
        // With child counts 3 and 5 and position 4, the first pass reaches 3, so it does not
        // match, and the second reaches 8. The result is 4 - (8 - 5) = 1 if that child is
        // childAdapter, otherwise -1.
        if (positionInConcatAdapter < accumulatedCount) {
            if (adapter == childAdapter)
                adapterPosition = positionInConcatAdapter - (accumulatedCount - itemCount)
            break
        }
    }
    return adapterPosition
}

fun RecyclerView.getChildViewHolderAt(childPosition: Int): RecyclerView.ViewHolder {
    return getChildViewHolder(getChildAt(childPosition))
}
