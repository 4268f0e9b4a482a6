/*
 * Binding adapter passing one or more color resource IDs to SwipeRefreshLayout as its spinner's
 * color scheme.
 */
package com.dravivan.android.common.binding

import androidx.annotation.ColorRes
import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

@BindingAdapter("refresh_color")
fun SwipeRefreshLayout.bindRefreshColor(@ColorRes vararg colorResIds: Int) {
    setColorSchemeResources(*colorResIds)
}
