/*
 * Draws a fixed-size circular badge that centres a caller-supplied composable on a filled
 * background. The size defaults to the theme's XS icon size and the colour to a dark static
 * overlay, and callers can override both. The caller's modifier is applied before the size, so any
 * padding it adds sits outside the circle.
 */
package com.dravivan.android.core.common.compose.widget.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.dravivan.android.core.common.compose.HeadspaceTheme

@Composable
fun CircleBadge(
  modifier: Modifier = Modifier,
  badgeSize: Dp = HeadspaceTheme.iconSize.XS,
  backgroundColor: Color = HeadspaceTheme.colors.surfaceOverlayDarkStatic60,
  icon: @Composable () -> Unit,
) {
  // The clip comes before the background, so the rectangular fill is cut to a circle; in the
  // reverse order the fill would show as a square.
  Box(
    modifier = modifier
      .size(badgeSize)
      .clip(CircleShape)
      .background(
        color = backgroundColor,
        shape = RectangleShape
      ),
    contentAlignment = Alignment.Center,
    content = { icon() },
  )
}

@Preview("Circle Badge")
@Composable
private fun CircleBadgePreview() {
  HeadspaceTheme {
    CircleBadge(
      badgeSize = HeadspaceTheme.iconSize.XS,
      backgroundColor = HeadspaceTheme.colors.surfaceOverlayDarkStatic60,
      icon = {

      }
    )
  }
}
