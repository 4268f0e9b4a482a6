/*
 * Data binding adapters that wrap one color int in a ColorStateList and apply it as a
 * ProgressBar's track or progress tint, the same color for every state.
 */
package com.dravivan.android.common.binding

import android.content.res.ColorStateList
import android.widget.ProgressBar
import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter

@BindingAdapter("progressBackgroundTintColor")
fun ProgressBar.setProgressBackgroundTintColor(@ColorInt color: Int) {
    progressBackgroundTintList = ColorStateList.valueOf(color)
}

@BindingAdapter("progressTintColor")
fun ProgressBar.setProgressTintColor(@ColorInt color: Int) {
    progressTintList = ColorStateList.valueOf(color)
}
