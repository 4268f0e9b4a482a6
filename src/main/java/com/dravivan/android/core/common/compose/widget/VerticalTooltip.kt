/*
 * Shows a dismissible text bubble with a pointer above or below an anchored composable, drawn in a
 * non-focusable Popup. VerticalTooltip lays out the anchored content first and lets the tooltip
 * appear only after that content has a measured height. VerticalTooltipImpl turns the caller's
 * flag into a fade: it keeps a local on-screen flag, animates alpha from it, and keeps the Popup
 * composed until the fade-out ends. TooltipContent orders pointer, bubble and close button by
 * position. Dismissal only calls onDismiss, so the caller must set isVisible back to false, as the
 * preview does with local state.
 */
package com.dravivan.android.core.common.compose.widget

import android.annotation.SuppressLint
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.PreviewData
import unnamed.SurfaceContainer

/**
 * The content sits in its own inner Box so its size can be measured. The tooltip is a sibling
 * inside the outer Box, so the Popup is placed relative to that outer Box.
 */
@Composable
fun VerticalTooltip(
    text: String,
    @SuppressLint("ComposableLambdaParameterNaming")
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    position: VerticalTooltipPosition = VerticalTooltipPosition.Bottom,
    tooltipModifier: Modifier = Modifier.fillMaxWidth(1F),
    onDismiss: () -> Unit = {},
    isVisible: Boolean = false,
) {
    // The tooltip is only shown once the anchored content has been laid out.
    var height by remember { mutableStateOf<Int?>(null) }
    Box(
        modifier = modifier,
    ) {
        Box(
            modifier = Modifier.onGloballyPositioned {
                // Only whether height is null matters here. Once the first layout sets it, the
                // gate stays open.
                height = it.size.height
            },
        ) {
            content()
        }
        // tooltipModifier, which defaults to full width, shapes the popup's Column and does not
        // change the anchored content.
        VerticalTooltipImpl(
            isVisible = isVisible && height != null,
            text = text,
            onDismiss = onDismiss,
            position = position,
            modifier = tooltipModifier,
        )
    }
}

@Composable
private fun VerticalTooltipImpl(
    isVisible: Boolean,
    text: String,
    onDismiss: () -> Unit,
    position: VerticalTooltipPosition,
    modifier: Modifier = Modifier,
) {
    // Because the state is keyed on isVisible, every change of isVisible recreates the flag with
    // the new value. A hide therefore targets alpha 0 at once, and a show targets 1 until the
    // position provider reports otherwise.
    var visibleOnScreen by remember(isVisible) { mutableStateOf(isVisible) }
    // Fades between fully transparent and opaque. The popup stays composed while the flag is set
    // or the fade-out is still running, and is removed once it is fully transparent.
    val alpha by animateFloatAsState(
        targetValue = if (visibleOnScreen) 1F else 0F,
    )
    // The callback ANDs the report with isVisible, so a hidden tooltip cannot fade back in. For
    // example, isVisible false and visible true yields false.
    val verticalTooltipPositionProvider =
        VerticalTooltipPositionProvider(position, LocalDensity.current, onViewOnScreenChanged = { visible -> visibleOnScreen = isVisible && visible })
    // Non-focusable, so the popup does not take input focus from the screen behind it.
    val popupProperties = PopupProperties(focusable = false)
    // After a dismiss, isVisible is false but alpha may still be, say, 0.6 mid-fade, so the popup
    // stays composed until alpha reaches exactly 0.
    if (isVisible || alpha > 0F) Popup(
        popupPositionProvider = verticalTooltipPositionProvider,
        onDismissRequest = onDismiss,
        properties = popupProperties,
    ) {
        Column(
            modifier = modifier.graphicsLayer(alpha = alpha),
        ) {
            TooltipContent(
                text = text,
                position = position,
                onDismiss = onDismiss,
            )
        }
    }
}

/**
 * The children stack in the caller's Column. For Bottom the pointer comes first, above the bubble.
 * For Top the pointer is rotated 180 degrees and placed after the bubble, facing the anchor below.
 */
@Composable
private fun ColumnScope.TooltipContent(
    text: String,
    position: VerticalTooltipPosition,
    onDismiss: () -> Unit,
) {
    if (position == VerticalTooltipPosition.Bottom) {
        Image(
            painter = painterResource(id = R.drawable.ic_compose_tooltip_tip),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            colorFilter = ColorFilter.tint(HeadspaceTheme.colors.contrastBackground),
        )
    }
    // The bubble and the pointer's tint share contrastBackground, so the two read as a single
    // shape.
    SurfaceContainer(
        modifier = Modifier.fillMaxWidth(1F),
        color = HeadspaceTheme.colors.contrastBackground,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(1F)
                .padding(HeadspaceTheme.spacing.medium),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Text is the only weighted child, so it takes all the width the fixed-size close
            // button leaves. Long text wraps instead of pushing the button out.
            Text(
                text = text,
                modifier = Modifier.weight(8F),
                color = HeadspaceTheme.colors.interactive,
                style = HeadspaceTheme.typography.body_S,
            )
            // The close button has the same size as the row's padding and is top-aligned with the
            // first line of text.
            IconButton(
                onClick = onDismiss,
                modifier = Modifier
                    .size(HeadspaceTheme.spacing.medium)
                    .align(Alignment.Top),
            ) {
                Icon(Icons.Filled.Close, null, tint = HeadspaceTheme.colors.interactive)
            }
        }
    }
    if (position == VerticalTooltipPosition.Top) {
        Image(
            painter = painterResource(id = R.drawable.ic_compose_tooltip_tip),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .rotate(180F),
            colorFilter = ColorFilter.tint(HeadspaceTheme.colors.contrastBackground),
        )
    }
}

/**
 * The tooltip sits between two long texts inside a scrolling Column, so it can be checked while
 * its anchor moves.
 */
@HeadspaceComponentPreview
@Composable
private fun ActivityHistoryTooltipPreview() {
    var isVisible by remember { mutableStateOf(false) }
    // Remembered so the generated paragraph stays the same across recompositions instead of
    // changing on each one.
    val sampleText by remember { mutableStateOf(PreviewData.faker.lorem().paragraph()) }

    HeadspaceTheme {
        ContentContainer(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
            ) {
                Text(
                    text = sampleText,
                    style = HeadspaceTheme.typography.heading_XXL,
                )
                VerticalTooltip(
                    text = "This is a tooltip that draws the user's attention when we want them to notice something special in our app.",
                    content = {
                        HeadspacePrimaryButtonDeprecated(
                            onClick = {
                                isVisible = true
                            },
                            modifier = Modifier.padding(top = HeadspaceTheme.spacing.medium),
                            buttonText = "Bottom Tooltip",
                            isLoading = false,
                            isWrapContent = true,
                        )
                    },
                    position = VerticalTooltipPosition.Bottom,
                    tooltipModifier = Modifier.padding(horizontal = HeadspaceTheme.spacing.medium),
                    onDismiss = { isVisible = false },
                    isVisible = isVisible,
                )
                Text(
                    text = sampleText,
                    style = HeadspaceTheme.typography.heading_XXL,
                )
            }
        }
    }
}
