/*
 * Renders a dialog card with an image, a title, a description and a close button, all supplied by
 * the caller. ImageDialogStateless reads the current configuration and picks one of two layouts.
 * Portrait at normal text size uses a fixed column. Landscape, or any font scale above 1, uses a
 * scrolling list whose state is shared with a status bar overlay. The close button is placed last
 * in the same Box, so it is drawn over whichever layout was chosen.
 */
package com.dravivan.android.core.common.dialog.imagedialog.ui

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.CloseIconButton
import com.dravivan.android.core.common.compose.widget.TransparentStatusBar

/**
 * Read once at file level and shared by CloseButton for its top and end insets. Its start inset
 * uses the medium spacing instead.
 */
private val padding = HeadspaceTheme.spacing.large

/**
 * Pins the close icon to the top-start corner of the card. The caller's modifier is applied to
 * both the wrapping Column and the icon button.
 */
@Composable
private fun CloseButton(
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = HeadspaceTheme.spacing.medium, top = padding, end = padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CloseIconButton(
            modifier = modifier,
            onClick = onCloseClick
        )
    }
}

/**
 * Body text, centred within its line, with a smaller top gap than Title so that it sits close
 * under the heading.
 */
@Composable
private fun Description(
    description: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = HeadspaceTheme.spacing.large,
                top = HeadspaceTheme.spacing.medium,
                end = HeadspaceTheme.spacing.large,
                bottom = HeadspaceTheme.spacing.large
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.testTag(stringResource(id = R.string.referrals_landing_description_test_tag)),
            text = description,
            color = HeadspaceTheme.colors.foreground,
            style = HeadspaceTheme.typography.body_M,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Gap placed after each item in the scrolling layout. It uses large_xl when the text is enlarged
 * and small otherwise, giving more room between blocks of bigger text.
 */
@Composable
private fun DialogSpacer(
    modifier: Modifier = Modifier,
    isLargeFontScale: Boolean = false
) {
    Spacer(
        modifier = modifier.height(if (isLargeFontScale) HeadspaceTheme.spacing.large_xl else HeadspaceTheme.spacing.small)
    )
}

/**
 * The caller's modifier goes on the picture itself, not on the wrapping Column. Crop scales the
 * drawable to cover the full width and trims whatever overflows. A null content description marks
 * it as decorative for accessibility services.
 */
@Composable
private fun Image(
    imageResourceId: Int,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = Modifier.wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        androidx.compose.foundation.Image(
            modifier = modifier
                .fillMaxWidth()
                .testTag(stringResource(id = R.string.referrals_landing_image_test_tag)),
            painter = painterResource(id = imageResourceId),
            contentScale = ContentScale.Crop,
            contentDescription = null
        )
    }
}

/**
 * Fixed, non-scrolling stack used for portrait at normal font scale: image, then title, then
 * description. The image is given weight 1f, so it is meant to take up whatever height the texts
 * leave.
 */
@Composable
private fun ImageDialogDefaultContent(
    title: String,
    description: String,
    imageResourceId: Int
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Image(
            imageResourceId,
            Modifier.weight(1f)
        )
        Title(
            title = title
        )
        Description(
            description = description
        )
    }
}

/**
 * Sample render with placeholder copy and a no-op close action. The layout it shows depends on the
 * configuration it runs under.
 */
@Composable
fun ImageDialogDefaultPreview() {
    HeadspaceTheme {
        ImageDialogStateless(
            title = "Gift a Stillwave subscription",
            description = "Better together. More productive, less stressed. Share the gift of mindness with a friend.",
            imageResourceId = R.drawable.ic_referral_hero,
            onCloseClick = {}
        )
    }
}

/**
 * Same arguments as the default preview. Orientation is not set here, so landscape comes only from
 * the environment running it.
 */
@Composable
fun ImageDialogLandscapePreview() {
    HeadspaceTheme {
        ImageDialogStateless(
            title = "Gift a Stillwave subscription",
            description = "Better together. More productive, less stressed. Share the gift of mindness with a friend.",
            imageResourceId = R.drawable.ic_referral_hero,
            onCloseClick = {}
        )
    }
}

/**
 * Scrolling layout, so content that no longer fits can still be reached. Each of the three items
 * pairs a block with a trailing DialogSpacer.
 */
@Composable
private fun ImageDialogLargeContent(
    title: String,
    description: String,
    imageResourceId: Int,
    isLargeFontScale: Boolean = false
) {
    // Remembered across recompositions and passed to TransparentStatusBar, so that bar works from
    // the same scroll position as the list.
    val state = rememberLazyListState()
    LazyColumn(state = state) {
        item {
            Image(imageResourceId)
            DialogSpacer(isLargeFontScale = isLargeFontScale)
        }
        item {
            Title(title)
            DialogSpacer(isLargeFontScale = isLargeFontScale)
        }
        item {
            Description(description)
            DialogSpacer(isLargeFontScale = isLargeFontScale)
        }
    }

    // Composed after the list, so it is drawn above it. It receives the large_4xl spacing together
    // with the list state.
    TransparentStatusBar(HeadspaceTheme.spacing.large_4xl, state)
}

@Composable
fun ImageDialogScreenshotPreview() {
    HeadspaceTheme {
        ImageDialogStateless(
            title = "Gift a Stillwave subscription",
            description = "Better together. More productive, less stressed. Share the gift of mindness with a friend.",
            imageResourceId = R.drawable.ic_referral_hero,
            onCloseClick = {}
        )
    }
}

/**
 * Entry point for the dialog. The caller owns all text, the image id and what closing does. It
 * holds no state of its own.
 */
@Composable
fun ImageDialogStateless(
    title: String,
    description: String,
    imageResourceId: Int,
    onCloseClick: () -> Unit
) {
    HeadspaceTheme {
        // The clip comes before the background, so the background is cut to the rounded corners
        // even though it is painted with RectangleShape.
        Box(modifier = Modifier
            .wrapContentSize()
            .clip(RoundedCornerShape(HeadspaceTheme.spacing.large))
            .background(HeadspaceTheme.colors.background, RectangleShape),
            contentAlignment = Alignment.TopStart
        ) {
            val configuration = LocalConfiguration.current
            // Strictly greater than 1. For example, fontScale 1.15 counts as large, while the
            // default 1.0 does not.
            val isLargeFontScale = configuration.fontScale > 1f
            // Landscape or enlarged text gets the scrollable layout
            when {
                // For example, a portrait device at fontScale 1.0 falls through to else and gets
                // the default content, while the same device at 1.3 takes this branch.
                configuration.orientation == Configuration.ORIENTATION_LANDSCAPE || isLargeFontScale -> {
                    ImageDialogLargeContent(
                        title = title,
                        description = description,
                        imageResourceId = imageResourceId,
                        isLargeFontScale = isLargeFontScale
                    )
                }
                else -> {
                    ImageDialogDefaultContent(
                        title = title,
                        description = description,
                        imageResourceId = imageResourceId
                    )
                }
            }
            // Last child of the Box, so it is drawn above the content at top-start and stays
            // tappable.
            CloseButton(
                onCloseClick = onCloseClick
            )
        }
    }
}

/**
 * Heading centred horizontally, with a large top gap that separates it from the image above.
 */
@Composable
private fun Title(
    title: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = HeadspaceTheme.spacing.large,
                top = HeadspaceTheme.spacing.large,
                end = HeadspaceTheme.spacing.large
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier.testTag(stringResource(id = R.string.referrals_landing_title_test_tag)),
            text = title,
            color = HeadspaceTheme.colors.foreground,
            style = HeadspaceTheme.typography.heading_M,
            textAlign = TextAlign.Center
        )
    }
}
