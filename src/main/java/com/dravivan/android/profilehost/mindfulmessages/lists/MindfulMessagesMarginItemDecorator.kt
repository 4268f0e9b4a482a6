/*
 * Sets per-row offsets for the mindful message list. Every row gets equal side insets, and rows
 * after the first also get a top gap. The last row also gets bottomHeight below it.
 */
package com.dravivan.android.profilehost.mindfulmessages.lists

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class MindfulMessagesMarginItemDecorator(
    private val spaceHeight: Int,
    private val sideSpaces: Int,
    private val bottomHeight: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The !! throws if no adapter is attached to the recycler.
        parent.adapter!!.apply {
            // This is the last index, so 5 items give 4.
            val totalCount = itemCount - 1
            val currentPosition = parent.getChildAdapterPosition(view)
            when (currentPosition) {
                // With a single item, index 0 matches here first, so that row gets no bottom
                // space. A position of -1 falls to else, or to the last-row branch when the
                // adapter is empty and totalCount is also -1.
                0 -> {
                    outRect.run {
                        right = sideSpaces
                        left = sideSpaces
                    }
                }
                totalCount -> {
                    outRect.run {
                        top = spaceHeight
                        right = sideSpaces
                        left = sideSpaces
                        bottom = bottomHeight
                    }
                }
                else -> {
                    outRect.run {
                        top = spaceHeight
                        right = sideSpaces
                        left = sideSpaces
                    }
                }
            }
        }
    }
}
