/*
 * Shows a checked HeadspaceSwitch stretched to full width. Its label is a 30-character filler
 * string from PreviewData's faker, styled with heading_S.
 */
package com.dravivan.android.common.compose.widget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.HeadspaceSwitch
import com.dravivan.android.common.compose.PreviewData

internal val headspaceSwitchPreview1: @Composable () -> Unit = {
    HeadspaceSwitch(
        checked = true,
        text = PreviewData.faker!!.lorem().fixedString(30),
        onCheckedChange = headspaceSwitchPreviewOnCheckedChange,
        modifier = Modifier.fillMaxWidth(),
        textStyle = HeadspaceTheme.typography.heading_S,
    )
}
