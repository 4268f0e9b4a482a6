package com.dravivan.android.common.compose.widget

import androidx.compose.runtime.Composable

/**
 * Leaves isSelected at its default, unlike circleSelectionButtonPreview2.
 */
internal val circleSelectionButtonPreview1: @Composable () -> Unit = {
    CircleSelectionButton(value = "T", onClick = circleSelectionButtonPreviewOnClick)
}
