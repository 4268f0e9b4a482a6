/*
 * Shows a modal card with a title, a scrolling message and up to two buttons in a footer that
 * stays pinned over the bottom of the card. SimpleDialog puts SimpleDialogContent inside a
 * full-width Dialog. The content measures the footer after layout and feeds that height back into
 * a spacer, so the end of the message can scroll clear of the footer. Footer lays the buttons out
 * side by side in landscape and stacked otherwise, and a button appears only when its text is
 * non-empty.
 */
package com.dravivan.android.common.compose.widget.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.dravivan.android.core.common.compose.HeadspaceSpacing
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.common.compose.MultipreviewAnnotations
import com.dravivan.android.core.common.extensions.isLandscape
import com.dravivan.android.common.compose.widget.HeadspacePrimaryButton
import com.dravivan.android.common.compose.widget.HeadspaceSecondaryButton

/**
 * The footer's outer padding, also added to the spacer under the message so the text can scroll
 * past the footer plus this gap.
 */
private val footerPadding = HeadspaceSpacing().large

@Composable
private fun Footer(
    modifier: Modifier = Modifier,
    primaryButtonText: String,
    onPrimaryButtonClick: () -> Unit,
    secondaryButtonText: String,
    onSecondaryButtonClick: () -> Unit,
) {
    // The orientation is read again on each composition, so a rotation switches between the row
    // and column layouts while keeping the same texts and callbacks.
    if (isLandscape()) {
        FooterLandscape(
            modifier = modifier,
            primaryButtonText = primaryButtonText,
            onPrimaryButtonClick = onPrimaryButtonClick,
            secondaryButtonText = secondaryButtonText,
            onSecondaryButtonClick = onSecondaryButtonClick
        )
    } else {
        FooterPortrait(
            modifier = modifier,
            primaryButtonText = primaryButtonText,
            onPrimaryButtonClick = onPrimaryButtonClick,
            secondaryButtonText = secondaryButtonText,
            onSecondaryButtonClick = onSecondaryButtonClick
        )
    }
}

@Composable
private fun FooterLandscape(
    modifier: Modifier = Modifier,
    primaryButtonText: String,
    onPrimaryButtonClick: () -> Unit,
    secondaryButtonText: String,
    onSecondaryButtonClick: () -> Unit
) {
    // Each button that is shown takes weight 1f. Two buttons split the row equally, and a single
    // button fills it. If both texts are empty, the row is empty.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(HeadspaceSpacing().large_3xl)
    ) {
        if (primaryButtonText.isNotEmpty()) HeadspacePrimaryButton(
            clickListener = onPrimaryButtonClick,
            modifier = Modifier.weight(1f),
            text = primaryButtonText,
            false
        )
        if (secondaryButtonText.isNotEmpty()) HeadspaceSecondaryButton(
            clickListener = onSecondaryButtonClick,
            modifier = Modifier.weight(1f),
            text = secondaryButtonText,
            false
        )
    }
}

@Composable
private fun FooterPortrait(
    modifier: Modifier = Modifier,
    primaryButtonText: String,
    onPrimaryButtonClick: () -> Unit,
    secondaryButtonText: String,
    onSecondaryButtonClick: () -> Unit
) {
    // Stacked and start-aligned with a small gap between them. No weight is set, so the buttons'
    // own modifiers decide their widths.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(HeadspaceSpacing().small),
    ) {
        if (primaryButtonText.isNotEmpty()) HeadspacePrimaryButton(
            clickListener = onPrimaryButtonClick,
            modifier = Modifier,
            text = primaryButtonText,
            false
        )
        if (secondaryButtonText.isNotEmpty()) HeadspaceSecondaryButton(
            clickListener = onSecondaryButtonClick,
            modifier = Modifier,
            text = secondaryButtonText,
            false
        )
    }
}

/**
 * With usePlatformDefaultWidth set to false, the window is not held to the platform's default
 * width, so the Surface's fillMaxWidth and padding decide the card width. The button callbacks are
 * passed straight through and do not call onDismissRequest, so a click closes nothing unless the
 * caller handles it. With the empty defaults, no buttons are shown.
 */
@Composable
fun SimpleDialog(
    modifier: Modifier = Modifier,
    title: String,
    message: String,
    primaryButtonText: String = "",
    onPrimaryButtonClick: () -> Unit = {},
    secondaryButtonText: String = "",
    onSecondaryButtonClick: () -> Unit = {},
    onDismissRequest: () -> Unit
) {
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        SimpleDialogContent(
            modifier = modifier,
            title = title,
            message = message,
            primaryButtonText = primaryButtonText,
            onPrimaryButtonClick = onPrimaryButtonClick,
            secondaryButtonText = secondaryButtonText,
            onSecondaryButtonClick = onSecondaryButtonClick
        )
    }
}

/**
 * Holds all of the layout with no window of its own, so it can also be placed outside a Dialog.
 */
@Composable
fun SimpleDialogContent(
    modifier: Modifier = Modifier,
    title: String,
    message: String,
    primaryButtonText: String = "",
    onPrimaryButtonClick: () -> Unit = {},
    secondaryButtonText: String = "",
    onSecondaryButtonClick: () -> Unit = {}
) {
    // Starts at 0, so on the first frame the spacer is only footerPadding. Once the footer is
    // positioned, the write to this state recomposes the content with the real height. For
    // example, a 120 px footer at density 2 adds 60 dp.
    var footerHeightPx by remember { mutableStateOf(0) }

    Surface(
        modifier = modifier
            .padding(MaterialTheme.spacing.large)
            .fillMaxWidth(),
        shape = MaterialTheme.shapes.m,
        color = MaterialTheme.colors.surface,
    ) {
        // The Box stacks the scrolling column and the footer in the same area instead of placing
        // them one after the other.
        Box(contentAlignment = Alignment.TopStart) {
            // Padding comes before verticalScroll, so the inset stays fixed while the title,
            // message and spacer scroll inside it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(MaterialTheme.spacing.large)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.heading_S,
                )

                Text(
                    modifier = Modifier.padding(top = MaterialTheme.spacing.small),
                    text = message,
                    style = MaterialTheme.typography.body_M,
                )
                // Leaves room under the scrolling text for the footer drawn on top of it
                with(LocalDensity.current) { Spacer(Modifier.height(footerPadding + footerHeightPx.toDp())) }
            }

            // Declared after the Column, so it is drawn on top of it, and its gradient background
            // covers the text that scrolls beneath it. The size reported to onGloballyPositioned
            // is measured inside the padding applied earlier in the chain, so footerHeightPx
            // leaves out footerPadding.
            Footer(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(footerPadding)
                    .background(Brush.verticalGradient(MaterialTheme.colors.surfaceGradient))
                    .onGloballyPositioned { coordinates -> footerHeightPx = coordinates.size.height },
                primaryButtonText = primaryButtonText,
                onPrimaryButtonClick = onPrimaryButtonClick,
                secondaryButtonText = secondaryButtonText,
                onSecondaryButtonClick = onSecondaryButtonClick
            )
        }
    }
}

@MultipreviewAnnotations
@Composable
private fun SimpleDialogPreview() {
    HeadspaceTheme() {
    }
}
