package com.dravivan.android.core.common.compose

import androidx.compose.runtime.compositionLocalOf
import unnamed.ConstraintDimension

/**
 * @property none No border.
 * @property XS Extra small border.
 * @property S Small border.
 * @property M Medium border.
 */
data class HeadspaceBorderWidth(
    val none: ConstraintDimension = ConstraintDimension(0f),
    val XS: ConstraintDimension = ConstraintDimension(1f),
    val S: ConstraintDimension = ConstraintDimension(2f),
    val M: ConstraintDimension = ConstraintDimension(4f),
)

/**
 * Used when nothing is provided above. Changing the provided value recomposes only the readers.
 */
val LocalBorderWidth = compositionLocalOf { HeadspaceBorderWidth() }
