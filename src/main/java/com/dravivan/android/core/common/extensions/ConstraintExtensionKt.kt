/*
 * Pins all four edges of a view to the matching edges of a parent view within a ConstraintSet. The
 * connections take effect only when the set is applied to a layout.
 */
package com.dravivan.android.core.common.extensions

import android.view.View

import androidx.constraintlayout.widget.ConstraintSet

fun ConstraintSet.match(
    view: View,
    parentView: View
) {
    connect(view.id, ConstraintSet.TOP, parentView.id, ConstraintSet.TOP)
    connect(view.id, ConstraintSet.START, parentView.id, ConstraintSet.START)
    connect(view.id, ConstraintSet.BOTTOM, parentView.id, ConstraintSet.BOTTOM)
    connect(view.id, ConstraintSet.END, parentView.id, ConstraintSet.END)
}
