package com.dravivan.android.common.compose.widget

import androidx.compose.runtime.Composable

/**
 * Same one-letter value as the first preview, with isSelected forced true.
 */
internal val circleSelectionButtonPreview2: @Composable () -> Unit = {
    CircleSelectionButton(value = "T", isSelected = true, onClick = circleSelectionButtonPreviewOnClick2)
}
