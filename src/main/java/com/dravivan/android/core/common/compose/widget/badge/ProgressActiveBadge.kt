/*
 * Builds a badge that shows a circular progress wheel before a text label. It does this by handing
 * ProgressBadge a leading-icon slot that holds the wheel. Shape, vertical alignment and background
 * colour pass straight through.
 */
package com.dravivan.android.core.common.compose.widget.badge

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.progress.HeadspaceCircularProgressWheel

@Composable
fun ProgressActiveBadge(
    progress: Float,
    badgeText: String,
    modifier: Modifier = Modifier,
    shape: Shape = HeadspaceTheme.shapes.doubleXXL,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    backgroundColor: Color = HeadspaceTheme.colors.surfaceOverlayDarkStatic60
) {
    // Padding, spacing and text style stay at ProgressBadge's defaults. Size is applied before
    // padding, so the padding shrinks the wheel inside a fixed medium square rather than enlarging
    // it.
    ProgressBadge(
        modifier = modifier,
        progressText = badgeText,
        leadingIcon = {
            HeadspaceCircularProgressWheel(
                Modifier.size(HeadspaceTheme.spacing.medium).padding(BADGE_CONTENT_PADDING),
                progress = progress
            )
        },
        shape = shape,
        verticalAlignment = verticalAlignment,
        backgroundColor = backgroundColor
    )
}

@Composable
@Suppress("UnusedPrivateMember")
private fun ProgressActiveBadgePreview() {
    Row {
        // Preview sample with a fixed progress value and label, placed inside a Row.
        ProgressActiveBadge(
            progress = .35f,
            badgeText = "Session 2 of 10"
        )
    }
}
