package com.dravivan.android.core.common.widget

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.g0

fun g0.getSnapPosition(recyclerView: RecyclerView): Int {
    // NO_POSITION when there is no layout manager or d returns null.
    val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
    val snapView = d(layoutManager) ?: return RecyclerView.NO_POSITION
    return layoutManager.getPosition(snapView)
}
