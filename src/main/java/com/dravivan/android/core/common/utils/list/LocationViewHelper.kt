package com.dravivan.android.core.common.utils.list

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * A helper function that will loop through the visible links on screen and get the class type
 *
 * @param root The root view (we will exclude padding from the calculation)
 */
// NOTE: This may be considered a "bad" practice because it's getting into recycler viewholder heirarchial bindings
inline fun <reified T, R> RecyclerView.getVisibleItems(
    root: View,
    crossinline getItem: (position: Int) -> R?,
): List<T> = (0 until childCount).asSequence()
    .map { getChildAt(it).run { this to getChildAdapterPosition(this) } }
    .filter { pair -> pair.second >= 0 && pair.first.isViewOnScreen(root) }
    .map { pair -> getItem(pair.second) }
    .filterIsInstance<T>()
    .toList()

/**
 * Gets the Y position of a view
 */
private fun getY(v: View) = IntArray(2).apply(v::getLocationOnScreen).get(1)

/**
 * This will verify that a view that exists in a viewgroup is actually rendered visibly on screen
 *
 * @return true when rendered on screen, else false
 */
fun View.isViewOnScreen(root: View): Boolean {
    // The range starts below the root's top padding, so a view hidden under that padding does not
    // count.
    val listRange = root.run { getY(this) + paddingTop..getY(this) + height }
    val viewModelTop = getY(this)
    val viewModelBottom = viewModelTop + height

    // Either edge inside the range is enough. A view taller than the range, with both edges
    // outside it, returns false.
    return viewModelBottom in listRange || viewModelTop in listRange
}
