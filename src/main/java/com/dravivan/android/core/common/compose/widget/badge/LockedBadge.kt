/*
 * Draws a lock badge whose shape depends on the requested size. The large size shows a lock icon
 * beside a localized "locked" label in a ProgressBadge pill. The medium and small sizes show only
 * the icon inside a CircleBadge. The preview places all three sizes side by side in a vertically
 * centred row.
 */
package com.dravivan.android.core.common.compose.widget.badge

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme

@Composable
fun LockedBadge(
    badgeSize: BadgeSize,
    modifier: Modifier = Modifier,
    backgroundColor: Color = HeadspaceTheme.colors.surfaceOverlayDarkStatic60
) {
    // Any BadgeSize value other than the three handled here falls to the else branch, which emits
    // nothing, so neither a badge nor the modifier reaches the layout.
    when (badgeSize) {
        BadgeSize.Large -> ProgressBadge(
            leadingIcon = { HeadspaceIcon(icon = HeadspaceIcons.Lock) },
            progressText = stringResource(id = R.string.content_locked),
            modifier = modifier,
            backgroundColor = backgroundColor
        )
        // The backgroundColor parameter is forwarded only in the Large branch, so for Medium and
        // Small it has no effect.
        BadgeSize.Medium -> CircleBadge(
            icon = { HeadspaceIcon(icon = HeadspaceIcons.Lock) },
            modifier = modifier
        )
        // The icon and the circle both use the XXS icon size, so the lock is drawn at exactly the
        // badge's reduced dimension.
        BadgeSize.Small -> CircleBadge(
            icon = {
                HeadspaceIcon(
                    icon = HeadspaceIcons.Lock,
                    size = HeadspaceTheme.iconSize.XXS
                )
            },
            badgeSize = HeadspaceTheme.iconSize.XXS,
            modifier = modifier
        )
        else -> Unit
    }
}

@Preview
@Composable
private fun LockedBadgePreview() {
    val modifier = Modifier.padding(end = HeadspaceTheme.spacing.small_xs)
    Row(verticalAlignment = Alignment.CenterVertically) {
        LockedBadge(badgeSize = BadgeSize.Large, modifier = modifier)
        LockedBadge(badgeSize = BadgeSize.Medium, modifier = modifier)
        // The last badge gets no end padding because nothing follows it in the row.
        LockedBadge(badgeSize = BadgeSize.Small)
    }
}
