/*
 * Shows a checked HeadspaceSwitch that passes only its state and callback, so every other
 * parameter keeps the widget's defaults.
 */
package com.dravivan.android.common.compose.widget

import androidx.compose.runtime.Composable
import com.dravivan.android.core.common.compose.widget.HeadspaceSwitch

internal val headspaceSwitchPreview2: @Composable () -> Unit = {
    HeadspaceSwitch(
        checked = true,
        onCheckedChange = headspaceSwitchPreviewOnCheckedChange2,
    )
}
