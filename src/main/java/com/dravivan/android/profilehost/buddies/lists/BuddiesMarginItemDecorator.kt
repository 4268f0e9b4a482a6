/*
 * Gives each row whose adapter item is a Buddy an 8dp top inset and 16dp side insets; the header
 * gets no offsets.
 */
package com.dravivan.android.profilehost.buddies.lists

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dravivan.android.core.common.extensions.dpToPx
import com.dravivan.android.core.common.profile.buddies.models.Buddy

/**
 * Side margins for the buddy rows and a gap above each; the header keeps the full width.
 */
class BuddiesMarginItemDecorator(private val adapter: BuddiesAdapter, context: Context) :
    RecyclerView.ItemDecoration() {

    private val sideSpace = dpToPx(16f, context)
    private val spaceHeight = dpToPx(8f, context)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // NO_POSITION occurs for views being removed, and getOrNull skips positions past the
        // current list; both leave the offsets at zero.
        if (position == RecyclerView.NO_POSITION || adapter.currentList.getOrNull(position) !is Buddy) return
        outRect.top = spaceHeight
        outRect.left = sideSpace
        outRect.right = sideSpace
    }
}
