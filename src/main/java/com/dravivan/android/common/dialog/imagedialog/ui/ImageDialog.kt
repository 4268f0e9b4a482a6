/*
 * Draws a rounded dialog card with an image, a title, a description and a close button, all inside
 * one Box. ImageDialogStateless reads the current configuration and picks a layout. Landscape, or
 * any font scale above 1, gets a scrolling LazyColumn whose spacers grow with large text and whose
 * scroll state is shared with a TransparentStatusBar. Other cases get a plain Column. The close
 * button is emitted last, so it is drawn over whichever content was chosen. The image, title and
 * description carry test tags taken from string resources.
 */
package com.dravivan.android.common.dialog.imagedialog.ui

import android.content.res.Configuration
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.dravivan.android.R
import com.dravivan.android.common.compose.HeadspaceSpacing
import com.dravivan.android.common.compose.LocalHeadspaceColors
import com.dravivan.android.common.compose.widget.CloseIconButton
import com.dravivan.android.common.compose.widget.TransparentStatusBar
import unnamed.HeadspaceTheme
import unnamed.headspaceColors
import unnamed.headspaceSpacing
import unnamed.headspaceTypography

/**
 * Read once at file load rather than from the theme on each composition; CloseButton uses it for
 * its end and top insets.
 */
private val padding = HeadspaceSpacing().large

/**
 * Holds no state of its own: the texts, the drawable and the close callback all come from the
 * caller, and onCloseClick only runs when the close icon is tapped.
 */
@Composable
internal fun ImageDialogStateless(
    title: String,
    description: String,
    @DrawableRes imageResourceId: Int,
    onCloseClick: () -> Unit,
) {
    HeadspaceTheme {
        Box(
            modifier = Modifier
                .wrapContentSize()
                .clip(RoundedCornerShape(HeadspaceSpacing().large))
                .background(LocalHeadspaceColors.current.background)
        ) {
            val configuration = LocalConfiguration.current
            when {
                // Either condition alone picks the scrolling layout, but only font scale decides
                // spacer size. For example, portrait at font scale 1.3 gives large content with
                // tall spacers, while landscape at scale 1.0 gives large content with small
                // spacers.
                configuration.orientation == Configuration.ORIENTATION_LANDSCAPE || configuration.fontScale > 1f -> {
                    ImageDialogLargeContent(
                        title = title,
                        description = description,
                        imageResourceId = imageResourceId, isLargeFontScale = configuration.fontScale > 1f,
                    )
                }
                else -> {
                    ImageDialogDefaultContent(title, description, imageResourceId)
                }
            }
            // Coming after the content in the Box, this Column is placed at the Box's top-start
            // and drawn on top of the image.
            CloseButton(onCloseClick)
        }
    }
}

@Composable
private fun CloseButton(onCloseClick: () -> Unit, modifier: Modifier = Modifier) {
    // The start inset is medium spacing while end and top use the file-level large value.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = HeadspaceSpacing().medium,
                end = padding, top = padding,
            ),
    ) {
        CloseIconButton(
            modifier = modifier,
            onClick = onCloseClick,
        )
    }
}

@Composable
private fun ImageDialogDefaultContent(
    title: String,
    description: String,
    imageResourceId: Int,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Image(imageResourceId, modifier = Modifier.weight(1f, false))
        Title(title)
        Description(description)
    }
}

@Composable
private fun ImageDialogLargeContent(
    title: String,
    description: String,
    @DrawableRes imageResourceId: Int,
    isLargeFontScale: Boolean = false,
) {
    val listState = rememberLazyListState()
    // Scrolling keeps all three sections reachable when landscape height or enlarged text would
    // not fit them; the same listState is handed to TransparentStatusBar below.
    LazyColumn(
        state = listState,
    ) {
        // Each item pairs a section with its trailing spacer, so the gap scrolls together with the
        // section above it.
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

    // Emitted after the list in the same Box scope, so it is drawn above the list, with a height
    // of large_4xl, and is given the list's scroll state.
    TransparentStatusBar(
        height = HeadspaceSpacing().large_4xl,
        listState = listState
    )
}

@Composable
private fun DialogSpacer(modifier: Modifier = Modifier, isLargeFontScale: Boolean = false) {
    // isLargeFontScale true gives a large_xl gap, otherwise small.
    Spacer(
        modifier.height(
            if (isLargeFontScale) HeadspaceSpacing().large_xl else HeadspaceSpacing().small
        )
    )
}

@Composable
private fun Description(
    description: String,
    modifier: Modifier = Modifier,
) {
    // Large bottom padding keeps the text clear of the card's lower rounded edge, and the medium
    // top padding is the only gap between title and description in the default layout.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = headspaceSpacing().large,
                top = headspaceSpacing().medium,
                end = headspaceSpacing().large,
                bottom = headspaceSpacing().large,
            ),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start,
    ) {
        // UI tests can locate this node by the string resource used as its tag.
        Text(
            text = description,
            modifier = Modifier.testTag(stringResource(R.string.referrals_landing_description_test_tag)),
            color = headspaceColors().text,
            textAlign = TextAlign.Center,
            style = headspaceTypography().body_M,
        )
    }
}

@Composable
private fun Title(
    title: String,
    modifier: Modifier = Modifier,
) {
    // No bottom padding here; the spacing below the title comes from Description's top padding or
    // from the DialogSpacer.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = headspaceSpacing().large,
                top = headspaceSpacing().large,
                end = headspaceSpacing().large,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = title,
            modifier = Modifier.testTag(stringResource(R.string.referrals_landing_title_test_tag)),
            color = headspaceColors().text,
            textAlign = TextAlign.Center,
            style = headspaceTypography().heading_M,
        )
    }
}

@Composable
private fun Image(
    @DrawableRes imageResourceId: Int,
    modifier: Modifier = Modifier,
) {
    // The wrapper Column always takes a fresh Modifier, so any modifier the caller passes lands on
    // the painted image instead.
    Column(
        modifier = Modifier
            .wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // FillWidth scales the drawable to the full available width while keeping its aspect
        // ratio, and the null contentDescription makes accessibility services treat the image as
        // decorative.
        Image(
            painter = painterResource(imageResourceId),
            contentDescription = null,
            modifier = modifier
                .fillMaxWidth()
                .testTag(stringResource(R.string.referrals_landing_image_test_tag)),
            contentScale = ContentScale.FillWidth,
        )
    }
}

@Composable
fun ImageDialogDefaultPreview() {
    HeadspaceTheme {
    }
}

@Composable
fun ImageDialogLandscapePreview() {
    HeadspaceTheme {
    }
}

@Composable
fun ImageDialogScreenshotPreview() {
    HeadspaceTheme {
    }
}
