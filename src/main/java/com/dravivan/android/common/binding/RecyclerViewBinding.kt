/*
 * Binding adapter that sets a RecyclerView's grid span count from layout XML, failing fast when
 * the grid precondition is not met.
 */
package com.dravivan.android.common.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

@BindingAdapter("gridLayoutSpanCount")
fun RecyclerView.gridLayoutSpanCount(spanCount: Int) {
    if (layoutManager !is GridLayoutManager) {
        // error throws IllegalStateException, so binding fails when the layout manager is unset or
        // is not a GridLayoutManager.
        error("The recyclerView layout manager needs to be a GridLayoutManager to set the span count")
    }
    (layoutManager as GridLayoutManager).spanCount = spanCount
}
