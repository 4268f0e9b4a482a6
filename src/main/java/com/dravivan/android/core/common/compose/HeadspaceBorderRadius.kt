/*
 * Sets a corner radius scale in dp, from sharp at 0 to pill at 999; copy or the constructor can
 * override any step.
 */
package com.dravivan.android.core.common.compose

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.unit.Dp as ConstraintDimension

data class HeadspaceBorderRadius(
    val sharp: ConstraintDimension = ConstraintDimension(0f),
    val xs: ConstraintDimension = ConstraintDimension(4f),
    val s: ConstraintDimension = ConstraintDimension(8f),
    val m: ConstraintDimension = ConstraintDimension(16f),
    val l: ConstraintDimension = ConstraintDimension(24f),
    val xl: ConstraintDimension = ConstraintDimension(32f),
    val pill: ConstraintDimension = ConstraintDimension(999f),
)

/**
 * Readers outside a provider get the default scale, and a newly provided value recomposes only
 * those readers.
 */
val LocalBorderRadius = compositionLocalOf { HeadspaceBorderRadius() }
