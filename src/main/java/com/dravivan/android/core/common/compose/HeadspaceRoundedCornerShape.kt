/*
 * Defines named rounded-corner shapes in rising radii, each replaceable through its constructor
 * parameter and shared through LocalHeadspaceRoundedCornerShape.
 */
package com.dravivan.android.core.common.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Radii run 4, 8, 12, 16, 40, 72 and 80 dp; the 999 dp PILL depends on RoundedCornerShape capping
 * corners at half the smaller side, giving round ends on any shorter component.
 */
data class HeadspaceRoundedCornerShape(
    val XS: Shape = RoundedCornerShape(4.dp),
    val s: Shape = RoundedCornerShape(8.dp),
    val m: Shape = RoundedCornerShape(12.dp),
    val l: Shape = RoundedCornerShape(16.dp),
    val XXL: Shape = RoundedCornerShape(40.dp),
    val XXXL: Shape = RoundedCornerShape(72.dp),
    val doubleXXL: Shape = RoundedCornerShape(80.dp),
    val PILL: Shape = RoundedCornerShape(999.dp)
)
