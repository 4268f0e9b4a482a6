/*
 * Sets the track and fill tints of a progress bar. ColorStateList.valueOf applies the single color
 * to every view state.
 */
package com.dravivan.android.core.common.binding

import android.content.res.ColorStateList
import android.widget.ProgressBar
import androidx.annotation.ColorInt

fun ProgressBar.setProgressBackgroundTintColor(@ColorInt color: Int) {
    progressBackgroundTintList = ColorStateList.valueOf(color)
}

fun ProgressBar.setProgressTintColor(@ColorInt color: Int) {
    progressTintList = ColorStateList.valueOf(color)
}
