/*
 * Composable lambda that shows CircleSelectionButton with selected set to true, wired to its own
 * separate no-op click handler.
 */
package com.dravivan.android.common.compose.widget

import androidx.compose.runtime.Composable
import com.dravivan.android.core.common.compose.widget.CircleSelectionButton

internal val circleSelectionButtonPreview2: @Composable () -> Unit = {
    CircleSelectionButton(text = "T", selected = true, onClick = circleSelectionButtonPreviewOnClick2)
}
