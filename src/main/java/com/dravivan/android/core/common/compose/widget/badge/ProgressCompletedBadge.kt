/*
 * Wraps the shared ProgressBadge as a completed-state badge and adds a preview of it. The caller's
 * text, modifier, shape and alignment pass straight through to ProgressBadge. The leading check
 * icon and the success background are fixed here, so callers can change the text, shape, alignment
 * and modifier but not the color or the icon.
 */
package com.dravivan.android.core.common.compose.widget.badge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import com.dravivan.android.core.common.compose.HeadspaceTheme

/**
 * Badge for completed progress: a check icon beside badgeText, on the theme's statusSuccess
 * color. Shape and vertical alignment default to the theme's doubleXXL shape and
 * centered.
 */
@Composable
fun ProgressCompletedBadge(
    badgeText: String,
    modifier: Modifier = Modifier,
    shape: Shape = HeadspaceTheme.shapes.doubleXXL,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
) {
    // The icon's contentDescription is null, so screen readers skip the icon and announce only the
    // progress text.
    ProgressBadge(
        modifier = modifier,
        progressText = badgeText,
        leadingIcon = {
            Icon(
                imageVector = Icons.Filled.Check,
                contentDescription = null
            )
        },
        shape = shape,
        verticalAlignment = verticalAlignment,
        backgroundColor = HeadspaceTheme.colors.statusSuccess
    )
}

@Preview(showBackground = true)
@Composable
private fun ProgressCompletedBadgePreview() {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Only badgeText is passed, so the preview shows the default doubleXXL shape and centered
        // vertical alignment.
        ProgressCompletedBadge("Session 2 of 10")
    }
}
