/*
 * Sets the spacing around notification rows by adapter position. The first row gets sideSpaces
 * above and at both sides. The last row gets spaceHeight above and bottomHeight below. Every other
 * row gets spaceHeight above.
 */
package com.dravivan.android.profilehost.buddies.lists

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class NotificationMarginItemDecorator(private val spaceHeight: Int, private val sideSpaces: Int, private val bottomHeight: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // This is the last adapter index: 5 items give 4. With a single item, index 0 matches the
        // first branch, so that row gets no bottomHeight.
        val childCount = parent.adapter!!.itemCount - 1
        // A view being removed can report RecyclerView.NO_POSITION, which is -1; when items
        // remain, it falls through to the else branch.
        val position = parent.getChildAdapterPosition(view)

        when (position) {
            0 -> {
                outRect.top = sideSpaces
                outRect.left = sideSpaces
                outRect.right = sideSpaces
            }
            childCount -> {
                outRect.top = spaceHeight
                outRect.right = sideSpaces
                outRect.left = sideSpaces
                outRect.bottom = bottomHeight
            }
            else -> {
                outRect.top = spaceHeight
                outRect.right = sideSpaces
                outRect.left = sideSpaces
            }
        }
    }
}
