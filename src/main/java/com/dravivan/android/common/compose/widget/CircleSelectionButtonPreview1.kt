/*
 * Composable lambda that shows CircleSelectionButton with a one-letter label. It does not pass
 * selected, so the button's own default applies.
 */
package com.dravivan.android.common.compose.widget

import androidx.compose.runtime.Composable
import com.dravivan.android.core.common.compose.widget.CircleSelectionButton

internal val circleSelectionButtonPreview1: @Composable () -> Unit = {
    CircleSelectionButton(text = "T", onClick = circleSelectionButtonPreviewOnClick)
}
