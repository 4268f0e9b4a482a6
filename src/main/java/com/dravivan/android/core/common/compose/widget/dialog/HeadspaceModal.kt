/*
 * Shows a full-screen dialog card with an optional header image, a title, a scrolling message and
 * a button footer pinned to the bottom. HeadspaceModal wraps HeadspaceModalContent in a Dialog.
 * The content stacks two children in a Box: a scrolling Column, and a footer aligned to the bottom
 * and drawn over it. The footer reports its measured pixel height into remembered state, and the
 * Column ends in a Spacer sized from that height, so the end of the message can scroll clear of
 * the footer.
 */
package com.dravivan.android.core.common.compose.widget.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.MultipreviewAnnotations
import com.dravivan.android.core.common.compose.layout.HeadspaceButtonsFooter
import com.dravivan.android.core.common.compose.widget.CloseIconButton
import com.dravivan.android.core.common.extensions.isPortrait

@Composable
fun HeadspaceModal(
    modifier: Modifier = Modifier,
    title: String,
    message: String,
    primaryButtonText: String = "",
    onPrimaryButtonClick: () -> Unit = {},
    secondaryButtonText: String = "",
    onSecondaryButtonClick: () -> Unit = {},
    onDismissRequest: () -> Unit,
    isLoading: Boolean = false,
    textAlign: TextAlign? = null,
    imageResource: Int? = null
) {

    // usePlatformDefaultWidth = false drops the platform's dialog width limit, so the Surface's
    // fillMaxSize and its large padding decide the card size. The Dialog calls onDismissRequest on
    // back press or on a tap outside the card.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // onDismissRequest is passed in the onCloseClick slot, so the header's close button
        // dismisses the same way as a back press. The null textAlign replaces the content's Start
        // default and leaves alignment to the text style.
        HeadspaceModalContent(modifier, title, message, primaryButtonText, onPrimaryButtonClick, secondaryButtonText, onSecondaryButtonClick, onDismissRequest, isLoading, textAlign, imageResource)
    }
}

@Composable
fun HeadspaceModalContent(
    modifier: Modifier = Modifier,
    title: String,
    message: String,
    primaryButtonText: String = "",
    onPrimaryButtonClick: () -> Unit = {},
    secondaryButtonText: String = "",
    onSecondaryButtonClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
    isLoading: Boolean,
    textAlign: TextAlign? = TextAlign.Start,
    imageResource: Int? = null
) {
    // Holds the footer height in pixels. It starts at 0, so on the first frame the Spacer covers
    // only the paddings. After layout, onGloballyPositioned writes the real height, and the change
    // recomposes the Column with the full gap.
    var footerHeight by remember { mutableStateOf(0) }

    Surface(
        modifier = modifier
            .padding(HeadspaceTheme.spacing.large)
            .fillMaxSize(),
        shape = HeadspaceTheme.shapes.m,
        color = HeadspaceTheme.colors.surface
    ) {
        Box(modifier = Modifier) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The header, and with it the only in-card close button, appears only when an
                // image is given and isPortrait() returns exactly true. A null or false result
                // hides it. In landscape the card can then be closed only through the Dialog's own
                // dismiss handling.
                if (imageResource != null && isPortrait() == true) {
                    Header(onCloseClick, imageResource)
                }

                Text(
                    text = title,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            start = HeadspaceTheme.spacing.large,
                            top = HeadspaceTheme.spacing.large,
                            end = HeadspaceTheme.spacing.large,
                            bottom = HeadspaceTheme.spacing.small
                        ),
                    textAlign = textAlign,
                    style = HeadspaceTheme.typography.heading_S,
                )
                Text(
                    text = message,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = HeadspaceTheme.spacing.large),
                    textAlign = textAlign,
                    style = HeadspaceTheme.typography.body_M,
                )
                // Leave room below the text so the overlaid footer does not cover it
                val footerHeight = with(LocalDensity.current) { footerHeight.toDp() }
                // The local footerHeight shadows the state and holds it in dp. For example, at
                // density 3 a 144 px footer gives 48 dp. If spacing.large were 16 dp, the Spacer
                // would be 16 + (16 + 48) = 80 dp.
                Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.large + (footerPadding + footerHeight)))
            }
            // The footer is declared after the Column, so it is drawn on top of the scrolling
            // text. padding comes before onGloballyPositioned, so the reported size leaves out
            // that padding. This is why the Spacer adds footerPadding on its own.
            HeadspaceButtonsFooter(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(footerPadding)
                    .onGloballyPositioned { coordinates ->
                        footerHeight = coordinates.size.height
                    },
                primaryButtonText = primaryButtonText,
                onPrimaryButtonClick = onPrimaryButtonClick,
                secondaryButtonText = secondaryButtonText,
                onSecondaryButtonClick = onSecondaryButtonClick,
                isLoading = isLoading
            )

        }
    }
}

@Composable
private fun Header(onCloseClick: () -> Unit = {}, imageResource: Int) {
    // The close button is placed after the image in the Box, so it sits over the image's top-end
    // corner. ContentScale.Crop fills the bounds and crops the image rather than leaving empty
    // bands.
    Box(modifier = Modifier.fillMaxSize()) {
        Image(
            painter = painterResource(id = imageResource),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        CloseIconButton(
            onCloseClick = onCloseClick,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(
                    top = HeadspaceTheme.spacing.large,
                    end = HeadspaceTheme.spacing.large
                )
        )
    }
}

/**
 * Shared by the footer's padding and the Spacer calculation. Changing it changes both together,
 * which keeps the gap under the text equal to the space the footer takes.
 */
private val footerPadding = HeadspaceTheme.spacing.large

@Composable
@MultipreviewAnnotations
private fun HeadspaceModalPreview() {
    HeadspaceTheme {
        // Previews the full Dialog wrapper with both buttons and no-op callbacks. No image is
        // given, so no header is shown.
        HeadspaceModal(
            title = "Challenge rules",
            message = "We know people don't know a lot about challenges. With some challenges just download the app, but others you will need your device in your hand or this will just stay in your grasp for a few moments before nothing else opens up. Have fun\n",
            primaryButtonText = "Ok",
            secondaryButtonText = "Cancel",
            onPrimaryButtonClick = { },
            onSecondaryButtonClick = { },
            onDismissRequest = {}
        )
    }
}

@Composable
@MultipreviewAnnotations
fun HeadspaceImageModalPreview() {
    HeadspaceTheme {
        // Calls the content directly, without a Dialog. The card therefore previews inline with
        // the default Start alignment and the image header, which shows when the preview is in
        // portrait.
        HeadspaceModalContent(
            title = "Challenge rules",
            message = "We know people don't know a lot about challenges. With some challenges just download the app, but others you will need your device in your hand or this will just stay in your grasp for a few moments before nothing else opens up. Have fun\n",
            primaryButtonText = "",
            secondaryButtonText = "Cancel",
            onCloseClick = {},
            isLoading = false,
            imageResource = R.drawable.ic_challenge_join
        )
    }
}

@Composable
fun TestHeadspaceImageModalContent(
    modifier: Modifier = Modifier,
    title: String,
    message: String,
    primaryButtonText: String = "",
    onPrimaryButtonClick: () -> Unit = {},
    secondaryButtonText: String = "",
    onSecondaryButtonClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
    isLoading: Boolean,
) {
    // Arguments are passed by position in the content's parameter order. Alignment is fixed to
    // Center and the image to ic_challenge_join, so callers can set only the text, buttons and
    // callbacks.
    HeadspaceModalContent(
        modifier,
        title,
        message,
        primaryButtonText,
        onPrimaryButtonClick,
        secondaryButtonText,
        onSecondaryButtonClick,
        onCloseClick,
        isLoading,
        TextAlign.Center,
        R.drawable.ic_challenge_join
    )
}
