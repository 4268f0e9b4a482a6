package com.dravivan.android.core.common.widget

/**
 * Listener used to identify which item in a RecyclerView has been
 * selected after scrolling stops.
 */
interface OnSnapPositionChangeListener {
  /**
   * position is the index of the item that scrolling settled on.
   */
  fun onSnapPositionChange(position: Int)
}
