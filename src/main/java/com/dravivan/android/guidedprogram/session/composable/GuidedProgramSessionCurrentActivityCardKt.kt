/*
 * Renders the card for the current session activity and picks a landscape or portrait arrangement
 * from the device orientation. Both arrangements are built from the same cropped image header, the
 * same title, subtitle and description texts, and a circular play button. When isPlaceholder is
 * true, the texts and image draw placeholder shapes of fixed theme widths and the play button is
 * left out. A tap on the card goes to onClick, while only the play button calls onPlayClick. Image
 * URLs are requested at the image's fixed size in pixels along one axis, with 0 passed for the
 * other axis.
 */
package com.dravivan.android.guidedprogram.session.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.modifier.placeholder
import com.dravivan.android.core.common.extensions.isLandscape
import com.dravivan.android.core.common.ui.ImageUtils
import com.dravivan.android.guidedprogram.session.composable.common.GuidedProgramCard
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage

/**
 * Uses the small body style; while loading, its placeholder bar is large_8xl + large_2xl wide, the
 * widest of the three text bars.
 */
@Composable
private fun Description(
    text: String,
    isPlaceholder: Boolean
) {
    Text(
        text = text,
        modifier = Modifier.placeholder(
            visible = isPlaceholder,
            width = HeadspaceTheme.spacing.large_8xl + HeadspaceTheme.spacing.large_2xl
        ),
        style = HeadspaceTheme.typography.body_S
    )
}

/**
 * Orientation is read through isLandscape() on each composition, so a rotation switches layouts
 * while the same arguments are passed through. The card receives onClick, and only the chosen
 * layout receives onPlayClick.
 */
@Composable
fun GuidedProgramSessionCurrentActivityCard(
    modifier: Modifier = Modifier,
    thumbnailImage: ThumbnailImageSource?,
    title: String,
    subtitle: String,
    description: String,
    isPlaceholder: Boolean,
    onClick: () -> Unit,
    onPlayClick: () -> Unit
) {
    GuidedProgramCard(
        onClick = onClick,
        modifier = modifier
    ) {
        if (isLandscape()) {
            LandscapeLayout(
                thumbnailImage = thumbnailImage,
                title = title,
                subtitle = subtitle,
                description = description,
                isPlaceholder = isPlaceholder,
                onPlayClick = onPlayClick
            )
        } else {
            PortraitLayout(
                thumbnailImage = thumbnailImage,
                title = title,
                subtitle = subtitle,
                description = description,
                isPlaceholder = isPlaceholder,
                onPlayClick = onPlayClick
            )
        }
    }
}

/**
 * The image model is passed as a lambda, so the thumbnail source is resolved inside GlideImage
 * rather than here. Crop scaling fills the bounds set by the modifier, and the gallery drawable is
 * used only for preview rendering.
 */
@Composable
internal fun ImageHeader(
    modifier: Modifier = Modifier,
    imageModel: () -> Any?
) {
    GlideImage(
        imageModel = imageModel,
        modifier = modifier,
        imageOptions = ImageOptions(contentScale = ContentScale.Crop),
        previewPlaceholder = android.R.drawable.ic_menu_gallery
    )
}

/**
 * Zero content padding keeps the play icon centred inside the circle, whose size is fixed at
 * iconSize.L. Callers position the button only through the modifier.
 */
@Composable
private fun PlayButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = modifier.size(HeadspaceTheme.iconSize.L),
        shape = CircleShape,
        contentPadding = PaddingValues(0.dp),
        content = { Icon(imageVector = Icons.Filled.PlayArrow, contentDescription = "Play") }
    )
}

/**
 * Stacks the title, subtitle and description, left-aligned, below the portrait image.
 */
@Composable
private fun PortraitSessionDetails(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    description: String,
    isPlaceholder: Boolean
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        Title(
            text = title,
            isPlaceholder = isPlaceholder
        )
        // While loading, the gaps are larger (small_xs here, medium below) so that the stacked
        // placeholder bars stay visually separate.
        Spacer(
            modifier = Modifier.height(
                if (isPlaceholder) {
                    HeadspaceTheme.spacing.small_xs
                } else {
                    HeadspaceTheme.spacing.small_3xs
                }
            )
        )
        Subtitle(
            text = subtitle,
            isPlaceholder = isPlaceholder
        )
        Spacer(
            modifier = Modifier.height(
                if (isPlaceholder) {
                    HeadspaceTheme.spacing.medium
                } else {
                    HeadspaceTheme.spacing.small_xs
                }
            )
        )
        Description(
            text = description,
            isPlaceholder = isPlaceholder
        )
    }
}

/**
 * Its placeholder bar is large_7xl + medium wide, which is shorter than the title bar.
 */
@Composable
private fun Subtitle(
    text: String,
    isPlaceholder: Boolean
) {
    Text(
        text = text,
        modifier = Modifier.placeholder(
            visible = isPlaceholder,
            width = HeadspaceTheme.spacing.large_7xl + HeadspaceTheme.spacing.medium
        ),
        style = HeadspaceTheme.typography.body_S
    )
}

/**
 * Uses the large label style; its placeholder bar is large_7xl + large_3xl wide.
 */
@Composable
private fun Title(
    text: String,
    isPlaceholder: Boolean
) {
    Text(
        text = text,
        modifier = Modifier.placeholder(
            visible = isPlaceholder,
            width = HeadspaceTheme.spacing.large_7xl + HeadspaceTheme.spacing.large_3xl
        ),
        style = HeadspaceTheme.typography.label_L
    )
}

/**
 * Places the image at the start, the details text between the image and the play button, and the
 * button at the end. The image width is fixed, but its height stretches to a barrier at the lower
 * edge of the image and the text together, so the image matches the height of the text block.
 */
@Composable
private fun LandscapeLayout(
    thumbnailImage: ThumbnailImageSource?,
    title: String,
    subtitle: String,
    description: String,
    isPlaceholder: Boolean,
    onPlayClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val imageWidth = HeadspaceTheme.spacing.large_7xl
    // Converts the width to whole pixels for the URL request. For example, at density 2.0 a width
    // of 100.dp becomes 200 px.
    val imageWidthPx = with(LocalDensity.current) { imageWidth.roundToPx() }
    ConstraintLayout(
        modifier = modifier
    ) {
        val (image, text, playButton) = createRefs()
        // This barrier follows whichever of the image or the text extends lower, and both the
        // image and the text link their bottoms to it.
        val bottomBarrier = createBottomBarrier(image, text)

        ImageHeader(
            modifier = Modifier
                .width(imageWidth)
                .constrainAs(image) {
                    // With fillToConstraints, the image height spans from the parent top down to
                    // the barrier, instead of using the image's intrinsic height.
                    height = Dimension.fillToConstraints
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(bottomBarrier)
                }
                .placeholder(
                    visible = isPlaceholder,
                    width = imageWidth,
                    shape = RectangleShape
                ),
            imageModel = {
                when (thumbnailImage) {
                    is ThumbnailImageSource.Resource -> thumbnailImage.resource
                    is ThumbnailImageSource.Url -> ImageUtils.generateImageUrl(thumbnailImage.url, imageWidthPx, 0)
                    null -> null
                }
            }
        )

        // Text fills the space between the image and the play button
        LandscapeSessionDetails(
            modifier = Modifier
                .padding(
                    start = HeadspaceTheme.spacing.medium,
                    top = HeadspaceTheme.spacing.large,
                    bottom = HeadspaceTheme.spacing.large
                )
                .constrainAs(text) {
                    // The text width is whatever space remains between the image's end and the
                    // button's start, after the start padding is applied.
                    width = Dimension.fillToConstraints
                    start.linkTo(image.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(bottomBarrier)
                    end.linkTo(playButton.start)
                },
            title = title,
            subtitle = subtitle,
            description = description,
            isPlaceholder = isPlaceholder
        )

        // While loading, no button is composed, so only the image and the text are placed.
        if (!isPlaceholder)
            PlayButton(
                onClick = onPlayClick,
                modifier = Modifier
                    .padding(horizontal = HeadspaceTheme.spacing.large)
                    .constrainAs(playButton) {
                        // Linking both top and bottom to the parent centres the button vertically
                        // in the card.
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
            )
    }
}

@Composable
private fun LandscapeSessionDetails(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    description: String,
    isPlaceholder: Boolean
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        Title(
            text = title,
            isPlaceholder = isPlaceholder
        )
        Spacer(
            modifier = Modifier.height(
                if (isPlaceholder) {
                    HeadspaceTheme.spacing.small_xs
                } else {
                    HeadspaceTheme.spacing.small_3xs
                }
            )
        )
        Subtitle(
            text = subtitle,
            isPlaceholder = isPlaceholder
        )
        Spacer(
            modifier = Modifier.height(HeadspaceTheme.spacing.small)
        )
        Description(
            text = description,
            isPlaceholder = isPlaceholder
        )
    }
}

/**
 * A Box overlays the play button on top of a column that holds the full-width image and the
 * details below it.
 */
@Composable
private fun PortraitLayout(
    thumbnailImage: ThumbnailImageSource?,
    title: String,
    subtitle: String,
    description: String,
    isPlaceholder: Boolean,
    onPlayClick: () -> Unit
) {
    val imageHeight = HeadspaceTheme.spacing.large_8xl
    // Whole pixels of the fixed image height; only this height is sent for URL images, and 0 is
    // passed for the width.
    val imageHeightPx = with(LocalDensity.current) { imageHeight.roundToPx() }
    Box {
        Column(
            horizontalAlignment = Alignment.Start
        ) {
            ImageHeader(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(imageHeight)
                    .placeholder(visible = isPlaceholder, shape = RectangleShape),
                imageModel = {
                    when (thumbnailImage) {
                        is ThumbnailImageSource.Resource -> thumbnailImage.resource
                        is ThumbnailImageSource.Url -> ImageUtils.generateImageUrl(thumbnailImage.url, 0, imageHeightPx)
                        null -> null
                    }
                }
            )
            PortraitSessionDetails(
                title = title,
                subtitle = subtitle,
                description = description,
                isPlaceholder = isPlaceholder,
                modifier = Modifier.padding(HeadspaceTheme.spacing.large)
            )
        }
        // Like the landscape layout, this layout omits the play button while content is still
        // loading.
        if (!isPlaceholder) {
            // The top padding is the image height minus half the button size, so the button's
            // centre lands on the image's lower edge. For example, a 200.dp image and a 48.dp
            // button give a top padding of 176.dp, so the button spans 176 to 224.dp.
            val buttonSize = HeadspaceTheme.iconSize.L
            // Centers the button vertically on the bottom edge of the image
            PlayButton(
                onClick = onPlayClick,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(
                        top = imageHeight - buttonSize / 2,
                        end = HeadspaceTheme.spacing.large
                    )
            )
        }
    }
}
