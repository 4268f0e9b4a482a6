package com.dravivan.android.core.common.binding

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Passes the color resource ids to the refresh spinner, which cycles through them in order.
 */
fun SwipeRefreshLayout.bindRefreshColor(colorResIds: IntArray) {
    setColorSchemeResources(*colorResIds)
}
