/*
 * Renders a session card from loadable state: a failure draws nothing, loading draws gray
 * placeholder shapes, and success draws the full card. SessionCard unwraps the LoadableData and
 * routes to SessionCardStateless or SessionCardStateful. Both get the same modifier and content
 * padding, so the placeholder and the loaded card sit in the same padded, clipped frame. The
 * loaded card stacks an image box with badges, a title, optional progress text, a subtitle with an
 * optional icon and an optional description. A tap anywhere on it hands the shown item to the
 * state's click callback.
 */
package com.dravivan.android.common.compose.layout.shelves

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.dravivan.android.common.compose.layout.shelves.models.SessionItem
import com.dravivan.android.common.compose.layout.shelves.models.SessionItemState
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.MultipreviewAnnotations
import com.dravivan.android.core.common.compose.widget.ShapeShadowSurface
import com.dravivan.android.core.common.compose.widget.badge.HeadspaceBadge
import com.dravivan.android.core.common.compose.widget.badge.HeadspaceFavoritedBadge
import com.dravivan.android.core.common.compose.widget.badge.HeadspaceProgressBadge
import com.dravivan.android.core.common.compose.widget.badge.ProgressType
import com.dravivan.android.core.common.compose.widget.text.LeadingIcon
import com.dravivan.android.core.common.compose.widget.text.TextWithLeadingIcons
import com.dravivan.android.core.common.models.LoadableData
import com.dravivan.android.core.common.models.Unwrap
import com.dravivan.android.core.common.ui.ImageUtils
import com.skydoves.landscapist.glide.GlideImage

@Composable
fun SessionCard(
    loadableState: LoadableData<SessionItemState>,
    modifier: Modifier = Modifier,
    contentPadding: Dp = HeadspaceTheme.spacing.small_xs,
    badgePadding: Dp = HeadspaceTheme.spacing.small_2xs,
    shadowHeight: Dp = HeadspaceTheme.border.none,
) {
    // The failure branch emits no UI, so a failed card takes no space. badgePadding and
    // shadowHeight reach only the success branch, because the placeholder draws no badges and no
    // shadow.
    loadableState.Unwrap(
        FailureContent = {},
        LoadingContent = {
            SessionCardStateless(
                modifier = modifier,
                contentPadding = contentPadding,
            )
        },
        SuccessContent = { state ->
            SessionCardStateful(
                item = state.item,
                modifier = modifier,
                contentPadding = contentPadding,
                badgePadding = badgePadding,
                shadowHeight = shadowHeight,
                onCardClicked = state.onCardClicked,
            )
        },
    )
}

@MultipreviewAnnotations
@Composable
private fun SessionCardPreview() = HeadspaceTheme {}

/**
 * The click callback gets the same SessionItem that was drawn, so callers need not track which
 * card was tapped.
 */
@Composable
private fun SessionCardStateful(
    item: SessionItem,
    modifier: Modifier = Modifier,
    contentPadding: Dp = HeadspaceTheme.spacing.small_xs,
    badgePadding: Dp = HeadspaceTheme.spacing.small_2xs,
    shadowHeight: Dp = HeadspaceTheme.border.none,
    onCardClicked: (SessionItem) -> Unit,
) {
    // Clip comes before clickable so the ripple stays inside the XS shape. Padding comes after
    // clickable, so the padded margin is part of the touch target too.
    Column(
        modifier = modifier
            .clip(HeadspaceTheme.shapes.XS)
            .clickable { onCardClicked(item) }
            .padding(contentPadding),
    ) {
        ShapeShadowSurface(shape = HeadspaceTheme.shapes.s, shadowHeight = shadowHeight) {
            // The 1.66 ratio fixes the image height from the width: a 300dp-wide card gives a box
            // about 180.7dp tall. BoxWithConstraints exposes those bounds as maxWidth and
            // maxHeight for the image request below.
            BoxWithConstraints(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.66f)
                    .background(
                        HeadspaceTheme.colors.surfaceStronger,
                        RectangleShape,
                    ),
            ) {
                // Density is needed to turn the box's dp bounds into pixels. At density 2.0, a
                // 300dp width becomes a 600px request width, so the image URL asks for the box's
                // real pixel size.
                with(LocalDensity.current) {
                    GlideImage(
                        imageModel = {
                            ImageUtils.generateImageUrl(
                                item.imageMediaId,
                                maxWidth.roundToPx(),
                                maxHeight.roundToPx(),
                            )
                        },
                    )
                }
                // The progress badge is always composed and gets item.progressType to decide what
                // to show.
                HeadspaceProgressBadge(
                    modifier = Modifier.padding(badgePadding),
                    badgeType = item.progressType,
                )
                // Neither badge sets an alignment, so both would land in the top-start corner. The
                // generic badge is drawn only when there is no progress, so they never overlap.
                if (item.progressType == ProgressType.None) {
                    HeadspaceBadge(
                        modifier = Modifier.padding(badgePadding),
                        badgeType = item.badgeType,
                        backgroundColor = HeadspaceTheme.colors.surfaceStatic,
                    )
                }
                // The favorite badge is pinned to the top-end corner, away from the progress and
                // generic badges.
                HeadspaceFavoritedBadge(
                    isFavorited = item.isFavorited,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(badgePadding),
                )
            }
        }
        Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small))
        // The title sets no maxLines, so it can wrap to as many lines as it needs.
        Text(
            text = item.title,
            color = HeadspaceTheme.colors.foreground,
            overflow = TextOverflow.Ellipsis,
            style = HeadspaceTheme.typography.label_S
        )
        // The spacer sits inside the let, so a null progress removes both the text and its gap.
        item.progress?.let {
            Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small_2xs))
            Text(
                text = it,
                color = HeadspaceTheme.colors.foreground,
                overflow = TextOverflow.Ellipsis,
                style = HeadspaceTheme.typography.body_XS
            )
        }
        Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small_2xs))
        // The subtitle is capped at two lines. The icon array is spread into the vararg, and when
        // there is no icon resource, orEmpty passes zero icons.
        TextWithLeadingIcons(
            textColor = HeadspaceTheme.colors.foregroundWeak,
            textStyle = HeadspaceTheme.typography.body_XS,
            text = item.subtitle,
            iconSize = HeadspaceTheme.sizes.small,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            // Only content types with a display icon get a leading icon.
            icons = *item.contentType.displayIconDrawableRes?.let { iconResId ->
                arrayOf<@Composable () -> Unit>(
                    {
                        // The icon's tint and size match the subtitle's text color and the
                        // iconSize given to TextWithLeadingIcons, so the icon lines up with the
                        // text.
                        LeadingIcon(
                            iconResId,
                            iconTint = HeadspaceTheme.colors.foregroundWeak,
                            iconSize = HeadspaceTheme.sizes.small,
                        )
                    },
                )
            }.orEmpty(),
        )
        // Same pattern as progress: a null description drops its spacer too, and the text is
        // capped at three lines.
        item.description?.let {
            Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small_2xs))
            Text(
                text = it,
                color = HeadspaceTheme.colors.foregroundWeak,
                style = HeadspaceTheme.typography.body_XS,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
            )
        }
    }
}

/**
 * Placeholder for the loading state. It has no click handler and no badges, only three filled
 * shapes where the image, title and subtitle go.
 */
@Composable
private fun SessionCardStateless(modifier: Modifier = Modifier, contentPadding: Dp = HeadspaceTheme.spacing.small_xs) {
    Column(
        modifier = modifier
            .clip(HeadspaceTheme.shapes.XS)
            .padding(contentPadding),
    ) {
        val color = HeadspaceTheme.colors.surfaceStronger
        // DrawScope works in pixels, so the theme radii are converted from dp once here and
        // captured by the draw lambdas below.
        val cornerRadiusPx = with(LocalDensity.current) { HeadspaceTheme.radius.s.toPx() }
        val cornerRadiusPillPx = with(LocalDensity.current) { HeadspaceTheme.radius.pill.toPx() }
        // Uses the same 1.66 ratio as the loaded image box, so the card's image area keeps its
        // height when loading finishes.
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.66f),
        ) {
            drawRoundRect(SolidColor(color), cornerRadius = CornerRadius(cornerRadiusPx))
        }
        Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small))
        // This pill-shaped bar marks the title line. Its height is small_3xs plus medium, and it
        // spans 95% of the width.
        Canvas(
            modifier = Modifier
                .fillMaxWidth(0.95f)
                .height(HeadspaceTheme.spacing.small_3xs + HeadspaceTheme.spacing.medium),
        ) {
            drawRoundRect(SolidColor(color), cornerRadius = CornerRadius(cornerRadiusPillPx))
        }
        Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small_2xs))
        // A shorter bar at 85% width marks the subtitle, so the two bars look like text lines of
        // uneven length.
        Canvas(
            modifier = Modifier
                .fillMaxWidth(0.85f)
                .height(HeadspaceTheme.spacing.small),
        ) {
            drawRoundRect(SolidColor(color), cornerRadius = CornerRadius(cornerRadiusPillPx))
        }
    }
}
