/*
 * Spaces the list items vertically, giving each 18 dp above and below, except that the first item
 * gets no top space and the last gets no bottom space.
 */
package com.dravivan.android.contentinfo

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dravivan.android.core.common.extensions.dpToPx

class ContentInfoDividerItemDecoration(val context: Context) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val childLayoutPosition = parent.getChildAdapterPosition(view) // item position
        val dividerModuleCount = parent.adapter!!.itemCount
        val dividerHeight = 18F.dpToPx(context) // dp
        when (childLayoutPosition) {
            0 -> {
                outRect.top = 0
                outRect.bottom = dividerHeight
            }
            // With a single item, position 0 matches the first branch, so that item gets bottom
            // space only.
            dividerModuleCount - 1 -> {
                outRect.top = dividerHeight
                outRect.bottom = 0
            }
            else -> {
                outRect.top = dividerHeight
                outRect.bottom = dividerHeight
            }
        }
    }
}
