/*
 * Shows listening progress for a podcast at one of three sizes. The fractional progress is first
 * turned into a whole-number percentage string. Each handled size then draws a circular progress
 * wheel beside that text inside a ProgressBadge. Large wraps the percentage in a localized
 * podcast_progress string, while Medium shows it bare. Small shrinks the wheel and overrides the
 * badge's padding, spacing and text style, and sizes other than these three draw nothing.
 */
package com.dravivan.android.core.common.compose.widget.badge

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.progress.HeadspaceCircularProgressWheel

@Suppress("MagicNumber")
@Composable
fun PodcastStartBadge(
    progress: Float,
    badgeSize: BadgeSize,
    modifier: Modifier = Modifier,
    backgroundColor: Color = HeadspaceTheme.colors.surfaceOverlayDarkStatic60
) {
    // The fraction is scaled and truncated, not rounded: 0.5f becomes 50.0 and then "50%", while
    // 0.999f becomes 99.9 and then "99%".
    val percentage = "${(progress * 100).toInt()}%"

    @Suppress("MagicNumber")
    when (badgeSize) {
        // Large and Medium build an identical wheel, sized to spacing.medium with
        // BADGE_CONTENT_PADDING inside it, so the two sizes differ only in their text.
        BadgeSize.Large -> ProgressBadge(
            leadingIcon = {
                HeadspaceCircularProgressWheel(
                    progress = progress,
                    modifier = Modifier.size(HeadspaceTheme.spacing.medium).padding(BADGE_CONTENT_PADDING)
                )
            },
            progressText = stringResource(id = R.string.podcast_progress, percentage),
            modifier = modifier,
            backgroundColor = backgroundColor
        )
        BadgeSize.Medium -> ProgressBadge(
            leadingIcon = {
                HeadspaceCircularProgressWheel(
                    progress = progress,
                    modifier = Modifier.size(HeadspaceTheme.spacing.medium).padding(BADGE_CONTENT_PADDING)
                )
            },
            progressText = percentage,
            modifier = modifier,
            backgroundColor = backgroundColor
        )
        // The Small branch uses a smaller wheel with no inner padding. It also passes padding,
        // spaceBetween and style, which the other branches leave at ProgressBadge's default
        // values.
        BadgeSize.Small -> ProgressBadge(
            leadingIcon = {
                HeadspaceCircularProgressWheel(
                    progress = progress,
                    modifier = Modifier.size(HeadspaceTheme.spacing.small)
                )
            },
            progressText = percentage,
            padding = SMALL_BADGE_PADDING,
            spaceBetween = HeadspaceTheme.spacing.small_3xs,
            style = HeadspaceTheme.typography.label_XXS,
            modifier = modifier,
            backgroundColor = backgroundColor
        )
        else -> Unit
    }
}

@Preview
@Composable
private fun PodcastStartBadgePreview() {
    val modifier = Modifier.padding(end = HeadspaceTheme.spacing.small)
    Row(verticalAlignment = Alignment.CenterVertically) {
        // All three previews use the same progress value, so the sizes can be compared at equal
        // progress, and the last one skips the trailing padding.
        PodcastStartBadge(
            progress = 0.35f,
            badgeSize = BadgeSize.Large,
            modifier = modifier
        )
        PodcastStartBadge(
            progress = 0.35f,
            badgeSize = BadgeSize.Medium,
            modifier = modifier
        )
        PodcastStartBadge(
            progress = 0.35f,
            badgeSize = BadgeSize.Small
        )
    }
}
