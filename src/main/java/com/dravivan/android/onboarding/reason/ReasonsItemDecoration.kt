package com.dravivan.android.onboarding.reason

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the reasons list's rows; the last reason gets a larger gap before the continue button.
 */
class ReasonsItemDecoration(private val isLastItem: (position: Int) -> Boolean) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spacing = view.resources.displayMetrics.density * SPACING_DP
        outRect.bottom = (if (isLastItem(position)) spacing * 3 else spacing).toInt()
    }

    private companion object {
        const val SPACING_DP = 8
    }
}
