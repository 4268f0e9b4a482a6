@file:JvmName("ConstraintSetDslKt")

package com.dravivan.android.core.common.widget

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/**
 * This extension function provides a DSL syntax for updating constraints in a layout dynamically.
 */
fun ConstraintLayout.update(action: ConstraintSetDsl.() -> Unit) {
    // Cloning first keeps the existing constraints, so the action only changes what it touches
    // before applyTo replaces the layout's set.
    val set = ConstraintSet()
    set.clone(this)
    ConstraintSetDsl(set).action()
    set.applyTo(this)
}
