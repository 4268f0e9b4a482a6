/*
 * Calls the subclass for each attached child of the list, but only after the total vertical scroll
 * has moved more than a set distance since the last time it did so.
 */
package com.dravivan.android.core.common.tracking.events.logic

import androidx.recyclerview.widget.RecyclerView
import com.dravivan.android.core.common.extensions.getChildViewHolderAt
import kotlin.math.abs

private const val LIST_USER_SCROLL_ACCURACY_PX = 100L

abstract class ContentScrollListener(
    private val accuracy: Long = LIST_USER_SCROLL_ACCURACY_PX
) : RecyclerView.OnScrollListener() {

    var overallYScroll = 0
    private var previousStepY = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        overallYScroll += dy
        if (overallYScroll < 0) {
            overallYScroll = 0
        }

        // With the default 100 px, totals of 0 then 150 notify and set the step to 150, and 230
        // does not notify, since 80 is not above 100.
        if (abs(overallYScroll - previousStepY) > accuracy) {
            previousStepY = overallYScroll
            for (i in 0 until recyclerView.childCount) {
                onScrollItemUpdated(recyclerView.getChildViewHolderAt(i))
            }
        }
    }

    abstract fun onScrollItemUpdated(viewHolder: RecyclerView.ViewHolder)
}
