package com.dravivan.android.core.common.utils.list

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * An ItemDecoration that adds bottom spacing below the last item of a RecyclerView.
 */
class ItemDecorationSpacingBottom(private val getSpacing: () -> Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        // offset only for the last position
        if (childAdapterPosition == RecyclerView.NO_POSITION) return
        // With no adapter nothing is offset. With 10 items, only position 9 gets the spacing.
        parent.adapter?.let {
            if (childAdapterPosition + 1 == it.itemCount) {
                // The lambda is called on every layout pass, so a changed spacing applies the next
                // time items are laid out.
                outRect.bottom = getSpacing()
            }
        }
    }
}
