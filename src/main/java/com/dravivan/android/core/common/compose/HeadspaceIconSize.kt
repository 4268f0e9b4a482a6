/*
 * Sets an icon size scale in dp, from XXS at 16 to XXL at 70; copy or the constructor can override
 * any size.
 */
package com.dravivan.android.core.common.compose

import androidx.compose.ui.unit.Dp as ConstraintDimension

data class HeadspaceIconSize(
    val XXS: ConstraintDimension = ConstraintDimension(16f),
    val XS: ConstraintDimension = ConstraintDimension(24f),
    val S: ConstraintDimension = ConstraintDimension(32f),
    val M: ConstraintDimension = ConstraintDimension(40f),
    val L: ConstraintDimension = ConstraintDimension(48f),
    val XL: ConstraintDimension = ConstraintDimension(56f),
    val XXL: ConstraintDimension = ConstraintDimension(70f),
)
