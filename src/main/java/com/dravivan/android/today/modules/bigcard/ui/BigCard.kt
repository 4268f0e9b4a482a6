/*
 * Renders a content card from a loadable state. BigCard draws a shadowed rounded surface and
 * unwraps LoadableData into one of three things: nothing while loading, an error view whose retry
 * calls refresh on failure, or BigCardStateful on success. BigCardStateful picks the portrait or
 * landscape layout from the current orientation and reports an impression. Both layouts use
 * ConstraintLayout to place a remote image beside or above the shared Descriptions column.
 * Descriptions ends in a row whose narrator part is chosen by the card type, plus a context menu
 * button; all click and impression callbacks come from BigCardState.
 */
package com.dravivan.android.today.modules.bigcard.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.HeadspaceErrorState
import com.dravivan.android.core.common.compose.widget.HeadspaceRemoteImage
import com.dravivan.android.core.common.compose.widget.ShapeShadowSurface
import com.dravivan.android.core.common.extensions.isPortrait
import com.dravivan.android.core.common.extensions.getResponsiveFont
import com.dravivan.android.core.common.models.LoadableData
import com.dravivan.android.core.common.models.Unwrap
import com.dravivan.android.today.modules.bigcard.BigCardType
import com.dravivan.android.today.modules.common.ui.ThreeDotsButton
import com.dravivan.android.today.modules.common.ui.TitleWithLockIcon
import com.dravivan.android.today.modules.common.Narrator
import unnamed.BigCardState

/**
 * The loading state draws only the empty surface, so the card keeps its shape and shadow while
 * data arrives. refresh is called only from the failure view's retry action.
 */
@Composable
fun BigCard(
    loadableState: LoadableData<BigCardState>,
    modifier: Modifier = Modifier,
    refresh: () -> Unit
) {
    ShapeShadowSurface(
        modifier = modifier,
        shape = RoundedCornerShape(HeadspaceTheme.radius.l),
    ) {
        loadableState.Unwrap(
            LoadingContent = {},
            FailureContent = {
                HeadspaceErrorState(onRetryClick = {
                    refresh()
                })
            },
            SuccessContent = { state ->
                BigCardStateful(state)
            }
        )
    }
}

/**
 * Side-by-side layout: the image is 160dp wide at the start and the text fills the rest. The title
 * uses label_L instead of the heading_M default in Descriptions, which makes it smaller for the
 * shorter card.
 */
@Composable
fun LandscapeBigCard(state: BigCardState) {
    ConstraintLayout(
        modifier = Modifier
            .background(HeadspaceTheme.colors.surfaceStrong)
            .clickable(onClick = state.onClick)
    ) {
        val (headerImage, content) = createRefs()

        HeadspaceRemoteImage(
            imageId = state.imageUrl,
            modifier = Modifier
                .width(160.dp)
                .constrainAs(headerImage) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // The image is linked to both the parent top and bottom, and fillToConstraints
                    // stretches it across that span. Its height therefore follows the card height,
                    // which the descriptions column sets.
                    height = Dimension.fillToConstraints
                },
            backgroundColor = HeadspaceTheme.colors.interactiveStrongest,
            contentDescription = "avatar image"
        )
        Descriptions(
            state = state,
            modifier = Modifier
                .constrainAs(content) {
                    start.linkTo(headerImage.end)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // preferredWrapContent sizes the text to its content but keeps it inside the
                    // span between the image end and the parent end. Long text wraps instead of
                    // running past the card edge.
                    width = Dimension.preferredWrapContent
                },
            titleTextStyle = HeadspaceTheme.typography.label_L,
            onContextMenuClick = state.onContextMenuClick
        )
    }
}

/**
 * Stacked layout: a full-width image 200dp tall, with the descriptions below it using the default
 * heading_M title style.
 */
@Composable
fun PortraitBigCard(
    state: BigCardState,
) {
    ConstraintLayout(
        modifier = Modifier
            .background(HeadspaceTheme.colors.surfaceStrong)
            .clickable(onClick = state.onClick)
    ) {
        val (headerImage, content) = createRefs()

        HeadspaceRemoteImage(
            imageId = state.imageUrl,
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(200.dp)
                .constrainAs(headerImage) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                },
            backgroundColor = HeadspaceTheme.colors.interactiveStrongest,
            contentDescription = "avatar image"
        )
        Descriptions(
            state = state,
            modifier = Modifier
                .fillMaxWidth(1f)
                .constrainAs(content) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // Linking the content top to the image bottom is what stacks the text under
                    // the image instead of overlapping it.
                    top.linkTo(headerImage.bottom)
                },
            onContextMenuClick = state.onContextMenuClick
        )
    }
}

@Composable
fun NarratorList(narrators: List<Narrator>) {
    // Box draws later children on top of earlier ones. With three narrators, the reversed list
    // draws the last narrator first with a start padding of 2 × large, then the middle one at 1 ×
    // large, then the first at 0. The first narrator ends up frontmost at the start edge. An empty
    // list has lastIndex -1, the loop never runs, and the Box stays empty.
    Box {
        // Overlapping avatars: each one is pushed further from the start than the one drawn after it.
        narrators.reversed().forEachIndexed { index, narrator ->
            Surface(
                modifier = Modifier
                    .padding(
                        start = HeadspaceTheme.spacing.large * (narrators.lastIndex - index),
                    )
                    .wrapContentSize(),
                shape = CircleShape,
                color = HeadspaceTheme.colors.background
            ) {
                // The avatar is inset by small_3xs inside a circular Surface in the background
                // color. This leaves a ring that separates each avatar from the one it overlaps.
                HeadspaceRemoteImage(
                    imageId = narrator.thumbnailMediaId,
                    modifier = Modifier
                        .padding(HeadspaceTheme.spacing.small_3xs)
                        .size(HeadspaceTheme.spacing.large_xl)
                        .clip(CircleShape),
                    previewResId = R.drawable.ic_expert_trainers
                )
            }
        }
    }
}

/**
 * Pill-shaped chip for a single narrator: avatar, first name, then trailing space. The whole row
 * is clipped to doubleXXL so the background follows that shape.
 */
@Composable
fun SingleNarrator(narrator: Narrator) {
    Row(
        modifier = Modifier
            .clip(HeadspaceTheme.shapes.doubleXXL)
            .background(HeadspaceTheme.colors.background),
        verticalAlignment = Alignment.CenterVertically
    ) {
        HeadspaceRemoteImage(
            imageId = narrator.thumbnailMediaId,
            modifier = Modifier
                .padding(HeadspaceTheme.spacing.small_3xs)
                .size(HeadspaceTheme.spacing.large_xl)
                .clip(CircleShape),
            backgroundColor = HeadspaceTheme.colors.background
        )
        Spacer(modifier = Modifier.width(HeadspaceTheme.spacing.small_xs))
        Text(
            text = narrator.firstName,
            color = HeadspaceTheme.colors.foreground,
            style = HeadspaceTheme.typography.label_XS
        )
        // The trailing spacer acts as end padding inside the clipped background, so the name does
        // not touch the chip's rounded edge.
        Spacer(modifier = Modifier.width(HeadspaceTheme.spacing.medium))
    }
}

/**
 * isPortrait is read during composition, so the layout switches whenever a recomposition sees a
 * different orientation.
 */
@Composable
fun BigCardStateful(state: BigCardState) {
    if (isPortrait()) {
        PortraitBigCard(state)
    } else {
        LandscapeBigCard(state)
    }
    // Keyed on Unit, the effect runs onImpression once when this composable enters composition,
    // not on each recomposition. It fires again only if BigCardStateful leaves composition and
    // comes back, for example after a failure and a successful retry.
    LaunchedEffect(Unit) {
        state.onImpression()
    }
}

/**
 * Both layouts pass state.onContextMenuClick, so the empty default only applies to other callers.
 */
@Composable
fun Descriptions(
    state: BigCardState,
    modifier: Modifier = Modifier,
    titleTextStyle: TextStyle = HeadspaceTheme.typography.heading_M,
    onContextMenuClick: () -> Unit = {}
) {
    Column(
        modifier = modifier.padding(HeadspaceTheme.spacing.large),
        horizontalAlignment = Alignment.Start
    ) {
        Row {
            HeadspaceRemoteImage(
                imageId = state.contentTypeImageUrl,
                modifier = Modifier.size(HeadspaceTheme.spacing.medium.getResponsiveFont()),
                previewResId = R.drawable.ic_content_audio_16dp,
                contentDescription = "content type image",
                tintColor = HeadspaceTheme.colors.foregroundWeak
            )
            Spacer(modifier = Modifier.width(HeadspaceTheme.spacing.small_2xs))
            // Content type and duration are joined by a bullet; for example, "Meditation" and "10
            // min" give "Meditation • 10 min".
            Text(
                text = "${state.contentType} • ${state.duration}",
                color = HeadspaceTheme.colors.foregroundWeak,
                style = HeadspaceTheme.typography.body_XS
            )
        }
        Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small_2xs))
        TitleWithLockIcon(
            isLocked = state.isLocked,
            title = state.title,
            textStyle = titleTextStyle,
            textColor = HeadspaceTheme.colors.foreground
        )
        Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small_2xs))
        // The description is capped at two lines and cut with an ellipsis, which keeps the card
        // height bounded for long text.
        Text(
            text = state.description,
            color = HeadspaceTheme.colors.foregroundWeak,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = HeadspaceTheme.typography.body_S
        )
        Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.medium))
        // SpaceBetween keeps the narrator part at the start and the menu button at the far end,
        // whichever narrator branch is drawn.
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            when (state.type) {
                is BigCardType.MultipleNarrators -> {
                    NarratorList(state.type.narrators)
                }
                is BigCardType.OneNarrator -> {
                    SingleNarrator(state.type.narrator)
                }
                // NoNarrator reserves an empty square the size of an avatar. This keeps the row
                // height and the menu button's position close to those of the narrator cases. Any
                // other type falls to the else branch and draws nothing there.
                BigCardType.NoNarrator -> {
                    Spacer(Modifier.size(HeadspaceTheme.spacing.large_xl))
                }
                else -> {}
            }
            ThreeDotsButton(onContextMenuClicked = onContextMenuClick)
        }
    }
}
