/*
 * Binding adapters that act only when bound true: one scrolls a ScrollView to its bottom, the
 * other returns a MotionLayout to its start.
 */
package com.dravivan.android.common.binding

import android.widget.ScrollView

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.BindingAdapter

@BindingAdapter("bindingScrollDown")
fun ScrollView.bindingScrollDown(newValue: Boolean) {
    if (newValue) {
        // Posting defers the scroll to a later UI-thread message, after newly bound content has
        // had a chance to lay out.
        post { fullScroll(ScrollView.FOCUS_DOWN) }
    }
}

@BindingAdapter("bindingScrollTop")
fun MotionLayout.bindingScrollTop(newValue: Boolean) {
    if (newValue) {
        // A false value leaves the progress untouched.
        progress = 0f
    }
}
