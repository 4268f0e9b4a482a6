/*
 * Renders one compact row of a small item list from a SmallItemListItem state: a thumbnail slot
 * that cross-fades to a spinner while the item is loading, a title with lock state, an
 * icon-and-subtitle line, and an optional three-dots menu. ListItem only reads the state and hands
 * taps, menu taps and a one-time shown signal back through the lambdas the state carries.
 * ContentLoadingPlaceholder fills the thumbnail slot while loading. ListItemLoading is a separate
 * skeleton row that copies ListItem's thumbnail size, corner radius and padding, so swapping one
 * row type for the other does not shift the layout.
 */
package com.dravivan.android.today.modules.smallitemlist.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.HeadspaceRemoteImage
import com.dravivan.android.core.common.compose.widget.ShapeShadowSurface
import com.dravivan.android.core.common.extensions.getResponsiveFont
import com.dravivan.android.today.modules.common.ui.PlaceholderCapsule
import com.dravivan.android.today.modules.common.ui.ThreeDotsButton
import com.dravivan.android.today.modules.common.ui.TitleWithLockIcon

import unnamed.SmallItemListItem

/**
 * Keeps the capsule at large_6x, the same size as the thumbnail image, so the row does not resize
 * when AnimatedContent switches between the two.
 */
@Composable
fun ContentLoadingPlaceholder() {
    Box(
        contentAlignment = Alignment.Center,
    ) {
        PlaceholderCapsule(
            modifier = Modifier
                .size(
                    HeadspaceTheme.sizes.large_6x,
                ),
            cornerRadius = HeadspaceTheme.radius.s,
            color = HeadspaceTheme.colors.surfaceStronger,
        )
        // Declared after the capsule inside the Box, so it is drawn on top and centred over it.
        CircularProgressIndicator(
            modifier = Modifier.size(HeadspaceTheme.sizes.large_x),
            color = HeadspaceTheme.colors.foreground,
            strokeCap = StrokeCap.Round,
        )
    }
}

@Composable
fun ListItem(
    state: SmallItemListItem,
    modifier: Modifier = Modifier,
) {
    // The click modifier wraps the whole row, so the thumbnail and the text share one tap target
    // that calls state.onClick; the interaction source is remembered so it survives recomposition.
    Row(
        modifier = modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(
                color = HeadspaceTheme.colors.surfaceStronger,
            ),
            onClick = state.onClick,
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only the thumbnail slot animates, keyed on isLoading. When the flag flips, for example
        // from true to false, the spinner fades out and the image fades in over the same 300 ms,
        // overlapping rather than in sequence. The text column does not take part.
        AnimatedContent(
            targetState = state.isLoading,
            transitionSpec = {
                fadeIn(animationSpec = tween(300)) togetherWith fadeOut(animationSpec = tween(300))
            },
            label = "List item loading",
        ) { isLoading ->
            if (isLoading) {
                ContentLoadingPlaceholder()
            } else {
                ShapeShadowSurface(
                    shape = HeadspaceTheme.shapes.s,
                ) {
                    // The image uses the same large_6x size and surfaceStronger background as the
                    // loading capsule, so the swap changes content but not footprint.
                    HeadspaceRemoteImage(
                        imageId = state.imageUrl,
                        modifier = Modifier.size(HeadspaceTheme.sizes.large_6x),
                        backgroundColor = HeadspaceTheme.colors.surfaceStronger,
                    )
                }
            }
        }
        // weight(1f) gives this column whatever width is left after the thumbnail and the optional
        // menu button, so the button keeps its place however long the title is.
        Column(
            modifier = Modifier
                .weight(1f)
                .wrapContentHeight()
                .padding(
                    horizontal = HeadspaceTheme.spacing.medium,
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            TitleWithLockIcon(
                title = state.title,
                isLocked = state.isLocked,
            )
            Spacer(
                modifier = Modifier.height(
                    HeadspaceTheme.spacing.small_3xs,
                ),
            )
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon size goes through getResponsiveFont, the same helper the skeleton uses
                // for its text-bar heights, which ties the icon to the text sizing rather than to
                // a fixed dp.
                HeadspaceRemoteImage(
                    imageId = state.iconUrl,
                    modifier = Modifier.size(
                        HeadspaceTheme.spacing.medium.getResponsiveFont(),
                    ),
                    previewResId = R.drawable.ic_content_audio_16dp,
                    tintColor = HeadspaceTheme.colors.foregroundWeak,
                )
                Spacer(
                    modifier = Modifier.width(
                        HeadspaceTheme.spacing.small_2xs,
                    ),
                )
                // The two parts are always joined with a bullet, so an empty subtitleDetail still
                // leaves a trailing separator, as in "Sleep • ".
                Text(
                    text = "${state.subtitle} • ${state.subtitleDetail}",
                    style = HeadspaceTheme.typography.body_XS,
                    color = HeadspaceTheme.colors.foregroundWeak,
                )
            }
        }
        // When hidden, no button is composed, and the weighted column takes the freed width.
        if (state.isMenuVisible) {
            ThreeDotsButton(onContextMenuClicked = state.onMenuClick)
        }
    }
    // Runs once when the item enters composition.
    LaunchedEffect(Unit) {
        // Because the key is Unit, the effect keeps the onShown lambda from the first composition.
        // A later state carrying a different onShown is not invoked until the item leaves
        // composition and comes back.
        state.onShown.invoke()
    }
}

/**
 * A skeleton that mirrors ListItem's layout without any state, so it has no click, menu or shown
 * callback.
 */
@Composable
fun ListItemLoading(
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        PlaceholderCapsule(
            modifier = Modifier
                .size(
                    HeadspaceTheme.sizes.large_6x,
                ),
            cornerRadius = HeadspaceTheme.radius.s,
            color = HeadspaceTheme.colors.surfaceStronger,
        )
        // Unlike ListItem's centred, wrap-content column, this one stacks its bars from the top.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(
                    horizontal = HeadspaceTheme.spacing.medium,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The bar heights come from responsive small spacing, so they follow the same scaling
            // as the real title. A full-width bar and a half-width bar suggest the title and
            // subtitle lines.
            PlaceholderCapsule(
                modifier = Modifier
                    .height(
                        HeadspaceTheme.spacing.small.getResponsiveFont(),
                    )
                    .fillMaxWidth(fraction = 1f),
            )
            Spacer(
                modifier = Modifier.height(
                    HeadspaceTheme.spacing.small_2xs,
                ),
            )
            PlaceholderCapsule(
                modifier = Modifier
                    .height(
                        HeadspaceTheme.spacing.small.getResponsiveFont(),
                    )
                    .fillMaxWidth(fraction = 0.5f),
            )
        }
    }
}
