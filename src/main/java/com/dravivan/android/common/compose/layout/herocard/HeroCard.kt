/*
 * Renders a hero card from a HeroCardState: a shadowed, rounded surface wraps a ConstraintLayout
 * that stacks a header image, a description column linked under it, and a round play button
 * centred on the image's bottom edge. HeroCard only arranges these children and hands each its
 * click callback. HeaderImage builds the image URL and loads it with Glide. Descriptions stacks
 * the content type, title, message, duration pill and kebab menu. PrimaryActionButton draws the
 * clickable icon, and a preview renders the card with fixed sample data.
 */
package com.dravivan.android.common.compose.layout.herocard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.dravivan.android.R
import com.dravivan.android.common.extensions.getLocalHost
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.MultipreviewAnnotations
import com.dravivan.android.core.common.compose.modifier.drawCircleShadow
import com.dravivan.android.core.common.compose.modifier.placeholder
import com.dravivan.android.core.common.compose.widget.button.KebabMenuButton
import com.dravivan.android.core.common.ui.ImageUtils
import com.dravivan.android.core.common.compose.widget.ShapeShadowSurface
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage

/**
 * Hero card laid out with a ConstraintLayout: the header image on top, the descriptions below it
 * and the primary action button anchored to the bottom edge of the header image.
 */
@Composable
fun HeroCard(
    state: HeroCardState,
    modifier: Modifier = Modifier,
    onContextMenuIconClick: () -> Unit = {},
    onPlayButtonClick: () -> Unit = {},
) {
    // fillMaxHeight takes the full incoming max height. wrapContentHeight then lets the content
    // measure at its own height and centres it vertically inside that space.
    ShapeShadowSurface(
        modifier = modifier
            .fillMaxHeight()
            .wrapContentHeight(),
        shape = HeadspaceTheme.shapes.l
    ) {
        ConstraintLayout(
            modifier = Modifier.background(HeadspaceTheme.colors.surfaceStrong)
        ) {
            // Despite the names, these are plain references, each bound to one child through
            // constrainAs. No guideline is ever created.
            val (headerImage, bodyGuideline, mainButtonGuideline) = createRefs()

            // hero image
            HeaderImage(
                url = state.imageUrl,
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 200.dp, max = Dp.Infinity)
                    .constrainAs(headerImage) {
                        // The image is pinned to the top and both sides of the parent. heightIn
                        // keeps it at least 200dp tall with no upper bound.
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
            )

            // description container
            Descriptions(
                state = state,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .constrainAs(bodyGuideline) {
                        // Starting the descriptions at the image's bottom makes the card's height
                        // the image height plus the description column.
                        top.linkTo(headerImage.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                onContextMenuIconClick = onContextMenuIconClick,
            )

            // Children of a ConstraintLayout draw in declaration order, so declaring the button
            // last places it over the image and the description area.
            PrimaryActionButton(
                modifier = Modifier
                    .constrainAs(mainButtonGuideline) {
                        // Linking both top and bottom to the same anchor centres the button on the
                        // image's bottom edge. Half of its height overlaps the image and half sits
                        // below it.
                        top.linkTo(headerImage.bottom)
                        bottom.linkTo(headerImage.bottom)
                        // Only the end is constrained, so the button hugs the right side, inset by
                        // the medium spacing.
                        end.linkTo(parent.end, margin = HeadspaceTheme.spacing.medium)
                    },
                onPlayButtonClick = onPlayButtonClick
            )
        }
    }
}

@Composable
private fun HeaderImage(url: String, modifier: Modifier = Modifier) {
    // The host read from the local context is passed to generateImageUrl and is also a remember
    // key below.
    val localHost = LocalContext.getLocalHost()
    // Keyed on url and localHost, so the generated URL is recomputed only when either changes, not
    // on every recomposition.
    val generatedUrl = remember(url, localHost) { ImageUtils.generateImageUrl(url, 0, 0, host = localHost) }
    // Only the top corners are rounded, so the image fits the card's top edge. The same shape
    // feeds both the placeholder and the clip.
    val shape = RoundedCornerShape(
        topStart = HeadspaceTheme.spacing.medium,
        topEnd = HeadspaceTheme.spacing.medium
    )
    // The imageModel lambda returns the remembered URL, so Glide gets the same string until url or
    // localHost changes.
    GlideImage(
        imageModel = { generatedUrl },
        imageOptions = ImageOptions(
            contentDescription = "avatar image"
        ),
        modifier = modifier
            .placeholder(
                true,
                shape = shape
            )
            .clip(shape),
    )
}

@Composable
private fun Descriptions(
    state: HeroCardState,
    modifier: Modifier = Modifier,
    onContextMenuIconClick: () -> Unit = {}
) {
    // Horizontal padding on the column insets every row. This includes the bottom row, so the
    // kebab button's right edge sits one medium spacing inside the card.
    Column(
        modifier = modifier.padding(
            horizontal = HeadspaceTheme.spacing.medium
        )
    ) {
        // This large top gap leaves room for the lower half of the play button, which overlaps the
        // top of this column.
        Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.large))
        // The icon and the localized label both come from state.contentType, so the type row
        // changes only through that enum value.
        Row {
            Image(
                modifier = Modifier
                    .size(size = HeadspaceTheme.spacing.medium),
                contentDescription = "content type image",
                painter = painterResource(id = state.contentType.displayIconDrawableRes)
            )
            Spacer(modifier = Modifier.width(HeadspaceTheme.spacing.small_2xs))
            Text(
                text = stringResource(state.contentType.localizedString),
                style = HeadspaceTheme.typography.body_XS,
                color = HeadspaceTheme.colors.text,
            )
        }
        Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small_2xs))
        Text(
            text = state.title,
            style = HeadspaceTheme.typography.heading_M,
            color = HeadspaceTheme.colors.text,
        )
        Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small_2xs))
        Text(
            text = state.message,
            style = HeadspaceTheme.typography.body_S,
            color = HeadspaceTheme.colors.text,
            modifier = Modifier.wrapContentHeight()
        )
        Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.medium))
        // The bottom row holds the duration pill on the left and the kebab menu on the right. Both
        // are centred vertically against each other.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // clip comes before background, so the background is painted inside the rounded shape.
            // Swapping them would draw a square background behind the pill.
            Box(
                modifier = Modifier
                    .wrapContentSize()
                    .clip(HeadspaceTheme.shapes.l)
                    .background(HeadspaceTheme.colors.background)
                    .align(Alignment.CenterVertically)
            ) {
                Text(
                    text = state.duration,
                    style = HeadspaceTheme.typography.label_XS,
                    color = HeadspaceTheme.colors.text,
                    modifier = Modifier.padding(horizontal = HeadspaceTheme.spacing.medium, vertical = HeadspaceTheme.spacing.small)
                )
            }
            // The weighted spacer takes all width left after the pill and the button, pushing the
            // kebab button to the row's end.
            Spacer(modifier = Modifier.weight(weight = 1f, fill = true))
            KebabMenuButton(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .size(HeadspaceTheme.iconSize.xS),
                onClick = onContextMenuIconClick,
                contentDescription = R.string.tomorrowstoday_description_context_menu_button,
            )
        }
        // The final large spacer sets the card's bottom padding, since the column is the lowest
        // child in the layout.
        Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.large))
    }
}

/**
 * Draws the play icon at the xL icon size with a circular shadow. The icon is clickable with a
 * ripple tinted by surfaceStronger.
 */
@Composable
private fun PrimaryActionButton(modifier: Modifier = Modifier, onPlayButtonClick: () -> Unit = {}) {
    // contentDescription is null, so accessibility services get no label from this image.
    Image(
        painter = painterResource(id = R.drawable.ic_primary_action),
        contentDescription = null,
        modifier = modifier
            .size(HeadspaceTheme.iconSize.xL)
            .drawCircleShadow(HeadspaceTheme.colors.shadow)
            .clickable(
                indication = rememberRipple(
                    color = HeadspaceTheme.colors.surfaceStronger
                ),
                interactionSource = remember { MutableInteractionSource() },
                onClick = onPlayButtonClick
            )
    )
}

/**
 * Renders HeroCard inside HeadspaceTheme with a fixed sample state for each configuration that
 * MultipreviewAnnotations declares.
 */
@Composable
@MultipreviewAnnotations
private fun HeroCardPreview() {
    HeadspaceTheme {
        HeroCard(state = HeroCardState(
            id = 0,
            contentType = HeroContentType.TOPIC,
            imageUrl = "-126798/21fd9c1a3bff424d96b1c33dc147bbc6png.com",
            duration = "2m",
            title = "Getting dressed for a day well spent",
            message = "Start your day as your best self by preparing yourself mind, body, and soul. Today, treat yourself like a special occasion and become your best self."
        ))
    }
}
