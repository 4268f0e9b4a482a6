package com.dravivan.android.profilehost.journey.lists

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dravivan.android.core.common.R

/**
 * Side margins for every journey entry, and a top margin above the first one.
 */
class JourneyMarginItemDecorator(context: Context) : RecyclerView.ItemDecoration() {
    private val margin = context.resources.getDimensionPixelSize(R.dimen.spacing_medium)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = margin
        outRect.right = margin
        if (parent.getChildAdapterPosition(view) == 0) outRect.top = margin
    }
}
