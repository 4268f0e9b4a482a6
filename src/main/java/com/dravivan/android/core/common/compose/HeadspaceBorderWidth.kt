package com.dravivan.android.core.common.compose

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.unit.Dp as ConstraintDimension

/**
 * @property none No border.
 * @property xs Extra small border.
 * @property s Small border.
 * @property m Medium border.
 */
data class HeadspaceBorderWidth(
    val none: ConstraintDimension = ConstraintDimension(0f),
    val xs: ConstraintDimension = ConstraintDimension(1f),
    val s: ConstraintDimension = ConstraintDimension(2f),
    val m: ConstraintDimension = ConstraintDimension(4f),
)

/**
 * Used when nothing is provided above. Changing the provided value recomposes only the readers.
 */
val LocalBorderWidth = compositionLocalOf { HeadspaceBorderWidth() }
