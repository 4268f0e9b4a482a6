/*
 * Picks a badge layout from BadgeSize and always fills it with CompletedIcon on the theme's
 * success colour. Large goes to ProgressBadge with a text label, while Medium and Small go to
 * CircleBadge. A preview draws all three sizes side by side.
 */
package com.dravivan.android.core.common.compose.widget.badge

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme

/**
 * Overview: A custom composable for showing a completed badge in the success colour.
 *
 * This component can be invoked in 3 sizes:
 * - Large: icon with text
 * - Medium: circle with icon only
 * - Small: extra-small circle with icon only
 */
@Composable
fun CompletedBadge(
    badgeSize: BadgeSize,
    modifier: Modifier = Modifier,
    @StringRes textResId: Int = R.string.completed
) {
    // Any BadgeSize value other than these three falls to the empty else branch and draws nothing.
    when (badgeSize) {
        // Only this branch reads textResId, resolving it through stringResource, so the other
        // sizes ignore it.
        BadgeSize.Large -> ProgressBadge(
            modifier,
            stringResource(id = textResId),
            { CompletedIcon() },
            backgroundColor = HeadspaceTheme.colors.statusSuccess
        )

        BadgeSize.Medium -> CircleBadge(
            modifier,
            backgroundColor = HeadspaceTheme.colors.statusSuccess
        ) { CompletedIcon() }

        // Small differs from Medium only by passing HeadspaceTheme.iconSize.XXS positionally
        // before the colour.
        BadgeSize.Small -> CircleBadge(
            modifier,
            HeadspaceTheme.iconSize.XXS,
            HeadspaceTheme.colors.statusSuccess
        ) {
            CompletedIcon()
        }

        else -> {
        }
    }
}

@Preview
@Composable
private fun CompletedBadgePreview() {
    // Centring vertically lines up the differently sized badges, and only the last omits end
    // padding since nothing follows it.
    Row(verticalAlignment = Alignment.CenterVertically) {
        CompletedBadge(
            modifier = Modifier.padding(end = HeadspaceTheme.spacing.small_xs),
            badgeSize = BadgeSize.Large
        )
        CompletedBadge(
            modifier = Modifier.padding(end = HeadspaceTheme.spacing.small_xs),
            badgeSize = BadgeSize.Medium
        )
        CompletedBadge(
            badgeSize = BadgeSize.Small
        )
    }
}
