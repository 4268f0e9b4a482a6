/*
 * Picks and draws one badge for a given ProgressType, passing each variant's data such as size,
 * progress and text on to a dedicated badge composable. The main entry point is a single `when`
 * dispatch. The two short variants first combine their two lines through a string resource, then
 * reuse the same active or completed badge with a different shape and centred alignment. A second
 * composable lays out every variant except None, at several sizes, inside the theme.
 */
package com.dravivan.android.core.common.compose.widget.badge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme

/**
 * The inset of a progress wheel inside its badge, or the ring's stroke width in the circle badge.
 */
val BADGE_CONTENT_PADDING = 3.dp

/**
 * A Headspace progress badge.
 *
 * Renders the badge matching the given progress type; [ProgressType.None] renders nothing.
 *
 * @param modifier an optional Modifier for this badge
 * @param badgeType a progress type to indicate to type of badge to render
 * @param backgroundColor the background color of the badge, defaulting to the theme's
 * surfaceOverlayDarkStatic60 color
 */
@Composable
fun HeadspaceProgressBadge(
    modifier: Modifier = Modifier,
    badgeType: ProgressType,
    backgroundColor: Color = HeadspaceTheme.colors.surfaceOverlayDarkStatic60,
) {
    // Only the Locked, PodcastStart, ProgressWheel, ProgressStart and ProgressActive paths receive
    // backgroundColor. The Completed, ProgressCompleted and ProgressCompletedShort badges are
    // drawn without it, so changing the parameter has no effect on them.
    when (badgeType) {
        is ProgressType.Locked -> LockedBadge(badgeType.size, modifier, backgroundColor)
        is ProgressType.Completed -> CompletedBadge(badgeType.size, modifier, badgeType.textResId)
        is ProgressType.PodcastStart -> PodcastStartBadge(badgeType.progress, badgeType.size, modifier, backgroundColor)
        is ProgressType.ProgressWheel -> CircleProgressWheelBadge(badgeType.progress, badgeType.size, modifier, backgroundColor)
        is ProgressType.ProgressStart -> ProgressBadge(
            progressText = badgeType.text,
            padding = BADGE_PADDING.copy(HeadspaceTheme.spacing.small),
            backgroundColor = backgroundColor,
            modifier = modifier
        )
        is ProgressType.ProgressActive -> ProgressActiveBadge(badgeType.progress, badgeType.text, modifier, backgroundColor = backgroundColor)
        is ProgressType.ProgressActiveShort -> {
            // Joins the two lines into one string through the badge_short_text_template resource,
            // so the order and separator of the lines come from the resource, not from this code.
            val text = stringResource(
                R.string.badge_short_text_template,
                badgeType.firstLine,
                badgeType.secondLine
            )

            // Reuses the full-width active badge with the theme's m shape and vertical centring
            // instead of adding a separate short composable.
            ProgressActiveBadge(
                progress = badgeType.progress,
                badgeText = text,
                shape = HeadspaceTheme.shapes.m,
                modifier = modifier,
                verticalAlignment = Alignment.CenterVertically,
                backgroundColor = backgroundColor
            )
        }
        is ProgressType.ProgressCompleted
        -> ProgressCompletedBadge(
            badgeText = badgeType.text,
            modifier = modifier
        )
        is ProgressType.ProgressCompletedShort -> {
            // Builds the completed-short text from the same template as the active-short case, so
            // both short variants format their lines identically.
            val text = stringResource(
                R.string.badge_short_text_template,
                badgeType.firstLine,
                badgeType.secondLine
            )

            // Mirrors the active-short call but passes no progress or background color, as the
            // completed badge takes neither here.
            ProgressCompletedBadge(
                badgeText = text,
                shape = HeadspaceTheme.shapes.m,
                modifier = modifier,
                verticalAlignment = Alignment.CenterVertically
            )
        }
        // None draws no UI, so the caller's modifier is not applied and the badge takes no space.
        ProgressType.None -> Unit
    }
}

/**
 * Shows all nine drawable variants, grouped in rows by type, with the sized types repeated at
 * their default, medium and small sizes.
 */
@Composable
fun HeadspaceProgressBadgePreview() {
    // Bottom and end padding on each item keeps neighbouring badges apart in both the rows and the
    // column.
    val itemModifier = Modifier
        .padding(bottom = HeadspaceTheme.spacing.small, end = HeadspaceTheme.spacing.small)
    // Sample strings shared by every text variant, so the long and short forms can be compared
    // with the same content.
    val badgeText = "Session 2 of 10"
    val firstLineText = "Week 1"
    val secondLineText = "Session 1"
    // Wrapping the layout in the theme lets the badges inside resolve HeadspaceTheme colors,
    // shapes and spacing.
    HeadspaceTheme {

        val medium = BadgeSize.Medium
        val small = BadgeSize.Small

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Calling Locked() with no argument shows the variant's default size next to the
                // explicit medium and small sizes.
                HeadspaceProgressBadge(itemModifier, ProgressType.Locked())
                HeadspaceProgressBadge(itemModifier, ProgressType.Locked(medium))
                HeadspaceProgressBadge(itemModifier, ProgressType.Locked(small))
            }
            HeadspaceProgressBadge(itemModifier, ProgressType.ProgressStart(badgeText))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Both active badges use progress 0.35F, so only the long and short layouts differ
                // between them.
                HeadspaceProgressBadge(itemModifier, ProgressType.ProgressActive(0.35F, badgeText))
                HeadspaceProgressBadge(itemModifier, ProgressType.ProgressActiveShort(0.35F, firstLineText, secondLineText))
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                HeadspaceProgressBadge(itemModifier, ProgressType.ProgressCompleted(badgeText))
                HeadspaceProgressBadge(itemModifier, ProgressType.ProgressCompletedShort(firstLineText, secondLineText))
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Each podcast badge keeps progress at 0.35F and changes only the size, isolating
                // the effect of size.
                HeadspaceProgressBadge(itemModifier, ProgressType.PodcastStart(0.35F))
                HeadspaceProgressBadge(itemModifier, ProgressType.PodcastStart(0.35F, medium))
                HeadspaceProgressBadge(itemModifier, ProgressType.PodcastStart(0.35F, small))
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                HeadspaceProgressBadge(itemModifier, ProgressType.Completed())
                HeadspaceProgressBadge(itemModifier, ProgressType.Completed(medium))
                HeadspaceProgressBadge(itemModifier, ProgressType.Completed(small))
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The progress wheel row follows the same pattern of fixed progress and three
                // sizes.
                HeadspaceProgressBadge(itemModifier, ProgressType.ProgressWheel(0.35F))
                HeadspaceProgressBadge(itemModifier, ProgressType.ProgressWheel(0.35F, medium))
                HeadspaceProgressBadge(itemModifier, ProgressType.ProgressWheel(0.35F, small))
            }
        }
    }
}
