/*
 * Gives each level card an 8 dp gap on both sides. The gap between neighbours is split in half,
 * and each end of the list gets the full gap.
 */
package com.dravivan.android.contentinfo.sessiontimeline.multilevel

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dravivan.android.core.common.extensions.dpToPx

class MultiLevelSessionsComponentItemDecoration(val context: Context) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter!!.itemCount
        val spacing = 8f.dpToPx(context)

        outRect.left = spacing
        outRect.right = spacing

        // With a spacing of 24 px, the first item gets 24 top and 12 bottom, middle items 12 and
        // 12, and the last 12 top and 24 bottom. A lone item takes this first branch, so its
        // bottom is 12. Halving is integer division, so 21 px gives 10 per half.
        if (position == 0) {
            outRect.top = spacing
            outRect.bottom = spacing / 2
        } else if (position == count - 1) {
            outRect.top = spacing / 2
            outRect.bottom = spacing
        } else {
            outRect.top = spacing / 2
            outRect.bottom = spacing / 2
        }
    }
}
