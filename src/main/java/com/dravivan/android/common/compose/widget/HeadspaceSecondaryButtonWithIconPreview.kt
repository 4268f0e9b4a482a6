/*
 * Shows HeadspaceSecondaryButtonWithIcon with a fixed text label and an empty click handler. Its
 * icon is passed as the caret-down drawable resource id rather than a painter.
 */
package com.dravivan.android.common.compose.widget

import androidx.compose.runtime.Composable
import com.dravivan.android.R
import com.dravivan.android.core.common.compose.widget.HeadspaceSecondaryButtonWithIcon

internal val headspaceSecondaryButtonWithIconPreview: @Composable () -> Unit = {
    HeadspaceSecondaryButtonWithIcon(
        text = "Text",
        onClick = headspaceSecondaryButtonWithIconPreviewOnClick,
        icon = R.drawable.ic_caret_down,
    )
}
