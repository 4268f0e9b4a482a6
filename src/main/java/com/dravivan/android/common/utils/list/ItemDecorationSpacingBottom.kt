package com.dravivan.android.common.utils.list

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * An item decoration to add spacing at the bottom of the last item
 */
class ItemDecorationSpacingBottom(
    private val getSpacing: () -> Int
) : RecyclerView.ItemDecoration() {

  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    val position = parent.getChildAdapterPosition(view)

    // Without this, -1 + 1 == 0 would match an empty adapter's item count and add spacing.
    if (position == -1) {
      return
    }
    val itemsCount = parent.adapter?.itemCount

    // itemsCount is null without an adapter and then never matches; with 5 items only position 4
    // gets the spacing.
    if (position + 1 == itemsCount) {
      outRect.bottom = getSpacing()
    }
  }
}
