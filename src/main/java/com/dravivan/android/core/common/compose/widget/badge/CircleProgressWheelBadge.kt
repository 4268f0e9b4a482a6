/*
 * Wraps a circular progress wheel in a CircleBadge and picks the circle size, wheel size and
 * stroke width from BadgeSize, while progress and background colour pass straight through.
 */
package com.dravivan.android.core.common.compose.widget.badge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.progress.HeadspaceCircularProgressWheel

@Composable
fun CircleProgressWheelBadge(
  progress: Float,
  badgeSize: BadgeSize,
  modifier: Modifier = Modifier,
  backgroundColor: Color = HeadspaceTheme.colors.surfaceOverlayDarkStatic60,
){
  when (badgeSize) {
    // Large and Medium render the same way: the default XS circle holds a wheel sized to medium
    // spacing, with BADGE_CONTENT_PADDING used as the stroke width.
    BadgeSize.Large,
    BadgeSize.Medium -> {
      CircleBadge(
        modifier = modifier,
        backgroundColor = backgroundColor,
      ) {
        HeadspaceCircularProgressWheel(
          modifier = Modifier.size(HeadspaceTheme.spacing.medium),
          progress = progress,
          strokeWidth = BADGE_CONTENT_PADDING
        )
      }
    }
    // Small shrinks the circle to XXS, gives the wheel no explicit size but only a
    // BADGE_CONTENT_PADDING inset, and strokes it with the theme's small border width.
    BadgeSize.Small -> {
      CircleBadge(
        modifier = modifier,
        badgeSize = HeadspaceTheme.iconSize.XXS,
        backgroundColor = backgroundColor,
      ) {
        HeadspaceCircularProgressWheel(
          modifier = Modifier.padding(BADGE_CONTENT_PADDING),
          progress = progress,
          strokeWidth = HeadspaceTheme.border.s
        )
      }
    }
  }
}

@Preview("Circle Progress Wheel Badge")
@Composable
private fun CircleProgressWheelBadgePreview() {
  Row(
    modifier = Modifier,
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
  ) {
    // Only the first badge gets end padding, which separates the Large example from the Small one
    // beside it.
    val iconModifier = Modifier.padding(end = HeadspaceTheme.spacing.small)
    CircleProgressWheelBadge(
      progress = 0.35f,
      badgeSize = BadgeSize.Large,
      modifier = iconModifier
    )
    CircleProgressWheelBadge(
      progress = 0.35f,
      badgeSize = BadgeSize.Small,
    )
  }
}
