/*
 * Gives only the adapter's last item a bottom offset of spacing pixels.
 */
package com.dravivan.android.mode.modules.dynamicplaylists.ui

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Adds bottom spacing below the last item in recyclerView
 */
class ItemDecorationSpacingBottom(private val spacing: Int): RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views at NO_POSITION get no offset; with 10 items only position 9 matches, and a null
        // adapter never matches.
        if (position != RecyclerView.NO_POSITION && position + 1 == parent.getAdapter()?.itemCount) {
            outRect.bottom = spacing
        }
    }

}
