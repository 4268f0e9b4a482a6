package com.dravivan.android.common.widget

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal row that snaps its items to the centre and, when a scroll comes to rest, reports the
 * position of the centred item to callback. Scrolling can be switched off.
 */
class SliderLayoutManager(
    recyclerView: RecyclerView,
    private val callback: (Int) -> Unit
) : LinearLayoutManager(recyclerView.context, HORIZONTAL, false) {

    private val snapHelper = LinearSnapHelper()
    private var scrollEnabled = true

    init {
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val centred = snapHelper.findSnapView(this@SliderLayoutManager) ?: return
                    callback(getPosition(centred))
                }
            }
        })
    }

    fun setScrollEnabled(enabled: Boolean) {
        scrollEnabled = enabled
    }

    override fun canScrollHorizontally(): Boolean = scrollEnabled && super.canScrollHorizontally()
}
