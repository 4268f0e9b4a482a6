/*
 * Holds four separate Dp insets: start, top, end and bottom.
 */
package com.dravivan.android.core.common.compose.widget.helpers

import androidx.compose.ui.unit.Dp

data class ShapePadding(
    val start: Dp,
    val top: Dp,
    val end: Dp,
    val bottom: Dp,
)
