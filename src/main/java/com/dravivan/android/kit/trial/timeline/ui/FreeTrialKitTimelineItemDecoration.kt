/*
 * Spaces timeline items by adding a spacing_small gap above every item except the first. The last
 * item gets spacing_3xl bottom space only while the supplied predicate reports a shown snackbar.
 */
package com.dravivan.android.kit.trial.timeline.ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dravivan.android.R

class FreeTrialKitTimelineItemDecoration(
    context: Context,
    private val snackBarShown: () -> Boolean
) : RecyclerView.ItemDecoration() {

    private val dp16ToPx by lazy {
        context.resources.getDimensionPixelSize(R.dimen.spacing_small)
    }
    private val dp80ToPX by lazy {
        context.resources.getDimensionPixelSize(R.dimen.spacing_3xl)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        // With no adapter the count is -1, so the last-item check compares against -2 and never
        // matches.
        val itemCount = parent.adapter?.itemCount ?: -1
        if (itemPosition > 0) {
            outRect.top = dp16ToPx
        }
        if (itemPosition == itemCount - 1) {
            // With 5 items, position 4 gets the large gap while a snackbar shows; otherwise the
            // bottom offset is reset to 0.
            outRect.bottom = if (snackBarShown()) dp80ToPX else 0
        }
    }
}
