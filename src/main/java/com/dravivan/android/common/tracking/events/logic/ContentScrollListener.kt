/*
 * Accumulates vertical scroll into overallYScroll, floored at zero, and once it drifts more than
 * accuracy from the last reported offset, passes every attached child's view holder to
 * onScrollItemUpdated.
 */
package com.dravivan.android.common.tracking.events.logic

import androidx.recyclerview.widget.RecyclerView
import com.dravivan.android.core.common.extensions.getChildViewHolderAt
import kotlin.math.abs

abstract class ContentScrollListener(private val accuracy: Long = 100) : RecyclerView.OnScrollListener() {

    var overallYScroll = 0

    private var previousStepY = 0

    abstract fun onScrollItemUpdated(holder: RecyclerView.ViewHolder?)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        overallYScroll += dy
        if (overallYScroll < 0) {
            overallYScroll = 0
        }

        // Strictly greater: with accuracy 100, a move from 0 to 100 reports nothing, while 0 to
        // 101 reports.
        if (abs(overallYScroll - previousStepY) > accuracy) {
            previousStepY = overallYScroll
            for (index in 0 until recyclerView.childCount) {
                onScrollItemUpdated(recyclerView.getChildViewHolderAt(index))
            }
        }
    }
}
