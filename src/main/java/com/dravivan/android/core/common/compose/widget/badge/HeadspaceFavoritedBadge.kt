/*
 * Shows a circular badge holding the favorited icon only when the item is favorited. The circle
 * size and inner padding come from theme tokens chosen by BadgeSize. A preview shows the large and
 * small variants side by side.
 */
package com.dravivan.android.core.common.compose.widget.badge

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.FavoritedIcon

@Composable
public fun HeadspaceFavoritedBadge(
  isFavorited: Boolean,
  modifier: Modifier = Modifier,
  badgeSize: BadgeSize = BadgeSize.Large,
  backgroundColor: Color = HeadspaceTheme.colors.surfaceStatic,
) {
  // When isFavorited is false, nothing is emitted, so the badge takes no layout space.
  if (isFavorited) {
    val (circleSize, contentPadding) = with(HeadspaceTheme) {
      when (badgeSize) {
        // Large and Medium share one circle size and padding pair, and only Small uses the smaller
        // tokens.
        BadgeSize.Large, BadgeSize.Medium -> iconSize.XS to spacing.small_2xs
        BadgeSize.Small -> iconSize.XXS to spacing.small_3xs
      }
    }
    CircleBadge(
      modifier = modifier,
      badgeSize = circleSize,
      backgroundColor = backgroundColor,
    ) {
      // The icon fills the circle minus contentPadding, so the padding sets how large the icon
      // appears inside it.
      FavoritedIcon(
        modifier = Modifier
          .fillMaxSize()
          .padding(contentPadding),
      )
    }
  }
}

@Preview
@Composable
public fun HeadspaceFavoritedBadgePreview() {
  // The same end and bottom padding is applied to both badges to space them apart.
  val itemModifier = with(HeadspaceTheme.spacing) { Modifier.padding(end = small, bottom = small) }
  HeadspaceTheme {
    Row {
      HeadspaceFavoritedBadge(isFavorited = true, modifier = itemModifier)
      HeadspaceFavoritedBadge(isFavorited = true, modifier = itemModifier, badgeSize = BadgeSize.Small)
    }
  }
}
