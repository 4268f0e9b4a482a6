/*
 * Insets list items so that, when the RecyclerView is wider than a maximum width, each item whose
 * view type is not in fullWidthLayouts is centred within that width. getItemOffsets looks up the
 * maximum width and caches it. It then asks getListConfig where the item sits among its spans.
 * Half of the spare width goes to the left of the first span and to the right of the last span.
 */
package com.dravivan.android.common.utils.list

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravivan.android.core.common.extensions.getLandscapeModeMaxWidth

class LandscapeItemDecoration(
  private vararg val fullWidthLayouts: Int,
) : RecyclerView.ItemDecoration() {

  /**
   * Set on the first getItemOffsets call and reused afterwards; nothing in this class resets it.
   */
  private var landscapeModeMaxWidth: Int? = null

  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    super.getItemOffsets(outRect, view, parent, state)

    val viewType = parent.getChildViewHolder(view)?.itemViewType ?: return
    if (viewType in fullWidthLayouts) return

    val maxViewWidth = landscapeModeMaxWidth ?: parent.context.getLandscapeModeMaxWidth(defaultValue = DEFAULT_MAX_WIDTH)
      .also {
        landscapeModeMaxWidth = it
      }
    val parentWidth = parent.measuredWidth

    // checking if we need to fix the view width
    if (maxViewWidth !in (1..<parentWidth)) return

    val linearLayoutManager = parent.layoutManager as? LinearLayoutManager
    val listConfig = (view.layoutParams as RecyclerView.LayoutParams).getListConfig(linearLayoutManager)

    val spanCount = listConfig.spanCount
    val spanIndex = listConfig.spanIndex
    val spanSize = listConfig.spanSize

    // Example: parent 1000 and maximum 600 give a margin of 200 on each outer edge.
    val margin = (parentWidth - maxViewWidth) / 2
    if (spanIndex == 0) {
      outRect.left = margin
    }
    if (spanIndex + spanSize == spanCount) {
      outRect.right = margin
    }
  }

  private fun RecyclerView.LayoutParams.getListConfig(linearLayoutManager: LinearLayoutManager?): ListConfig {
    if (linearLayoutManager is GridLayoutManager) {
      val gridLayoutParams = this as GridLayoutManager.LayoutParams

      return ListConfig(
        spanCount = linearLayoutManager.spanCount,
        spanIndex = gridLayoutParams.spanIndex,
        spanSize = gridLayoutParams.spanSize,
      )
    }

    // With no linear manager or a vertical one, the item is a single full span, so it gets both
    // margins.
    if (linearLayoutManager == null || linearLayoutManager.orientation != RecyclerView.HORIZONTAL) {
      return ListConfig(
        spanCount = 1,
        spanIndex = 0,
        spanSize = 1,
      )
    }

    // In a horizontal list every item counts as one span, so only the first item gets the left
    // margin and only the last gets the right margin.
    return ListConfig(
      spanCount = linearLayoutManager.itemCount,
      spanIndex = absoluteAdapterPosition,
      spanSize = 1,
    )
  }

  data class ListConfig(
    val spanCount: Int,
    val spanIndex: Int,
    val spanSize: Int,
  )

  private companion object {
    @Deprecated("Using the deprecated getLandscapeModeMaxWidth")
    private const val DEFAULT_MAX_WIDTH = -1
  }
}
