/*
 * Sets vertical spacing for goal items in a RecyclerView. The first two items get extra top space,
 * the last two get a large bottom gap, and all other items get a fixed bottom gap.
 */
package com.dravivan.android.kit.trial.goal.selection.ui.goals

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dravivan.android.core.common.extensions.dpToPx

class GoalsItemDecoration(getItemSize: () -> Int) : RecyclerView.ItemDecoration() {

    /**
     * Read only once, on the first offset request; with 6 items it is 5, so positions 4 and 5 get
     * the 100dp bottom.
     */
    private val lastPosition by lazy { getItemSize() - 1 }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position: Int = parent.getChildAdapterPosition(view)
        // Branches are checked in order, so with four or fewer items positions 0 and 1 get the
        // first-row spacing instead.
        when (position) {
            0, 1 -> {
                outRect.top = dpToPx(24f, parent.context)
                outRect.bottom = dpToPx(16f, parent.context)
            }
            lastPosition, lastPosition - 1 -> outRect.bottom = dpToPx(100f, parent.context)
            RecyclerView.NO_POSITION -> Unit
            else -> outRect.bottom = dpToPx(16f, parent.context)
        }
    }
}
