/*
 * Finds the items whose child views are at least partly inside a root view vertically. It compares
 * the screen Y positions of each view and the root.
 */
package com.dravivan.android.common.utils.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Drops children that have no adapter position. A null returned by getItem stays in the list.
 */
fun <T> RecyclerView.getVisibleItems(
  root: View,
  getItem: (Int) -> T?
): List<T?> =
  (0 until childCount).asSequence()
    .map { i -> getChildAt(i).let { child -> child to getChildAdapterPosition(child) } }
    .filter { (view, adapterPosition) ->
      adapterPosition >= 0 && view.isViewOnScreen(root)
    }.map { (_, adapterPosition) -> getItem(adapterPosition) }
    .toList()

private fun View.getYOnScreen(): Int {
  val location = intArrayOf(0, 0)
  getLocationOnScreen(location)
  return location[1]
}

fun View.isViewOnScreen(root: View): Boolean {
  val rootTop = root.getYOnScreen() + root.paddingTop
  val rootEnd = root.getYOnScreen() + root.height

  val viewTop = getYOnScreen()
  val viewEnd = viewTop + height

  return (viewEnd in rootTop..rootEnd) || (viewTop in rootTop..rootEnd)
}
