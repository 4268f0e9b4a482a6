/*
 * Shows a modal dialog with a title, a scrollable message and a footer of up to two action
 * buttons. SimpleDialog only wraps SimpleDialogContent in a Dialog, where a Box stacks the
 * scrolling text column under an overlaid footer. The footer writes its measured height into
 * state, and that state sizes a spacer at the end of the column so the text can scroll out from
 * under the buttons. The footer lays the buttons out in a row or a column depending on
 * isLandscape(). Each button appears only when its text is non-empty, and isLoading puts the
 * primary button into its loading state while disabling the secondary one.
 */
package com.dravivan.android.core.common.compose.widget.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.MultipreviewAnnotations
import com.dravivan.android.core.common.compose.widget.HeadspacePrimaryButton
import com.dravivan.android.core.common.compose.widget.HeadspaceSecondaryButton
import com.dravivan.android.core.common.extensions.isLandscape

/**
 * Used both as the footer's outer padding and as the extra height added to the spacer, so the two
 * stay in step when this value changes.
 */
private val footerPadding = HeadspaceTheme.spacing.large

/**
 * A simple dialog composable that displays a title, message, and primary/secondary action buttons.
 *
 * The footer layout adapts to landscape and portrait orientations:
 * - Landscape: buttons are placed side-by-side with equal weight in a row
 * - Portrait: buttons are stacked vertically
 *
 * @param modifier Modifier to be applied to the dialog
 * @param title The title text of the dialog
 * @param message The body message of the dialog
 * @param primaryButtonText The text of the primary action button
 * @param onPrimaryButtonClick Callback invoked when the primary button is clicked
 * @param secondaryButtonText The text of the secondary action button
 * @param onSecondaryButtonClick Callback invoked when the secondary button is clicked
 * @param onDismissRequest Callback invoked when the dialog should be dismissed
 * @param isLoading Whether the primary button shows a loading state and the secondary button is disabled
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
    onDismissRequest: () -> Unit,
    isLoading: Boolean = false,
) {
    // With usePlatformDefaultWidth off, the dialog's width comes from the Surface's modifier and
    // padding rather than the platform's default dialog width.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        ),
    ) {
        // The content gets no dismiss callback and none of the button callbacks call
        // onDismissRequest, so a caller must hide the dialog itself after handling a click.
        SimpleDialogContent(
            modifier = modifier,
            title = title,
            message = message,
            primaryButtonText = primaryButtonText,
            onPrimaryButtonClick = onPrimaryButtonClick,
            secondaryButtonText = secondaryButtonText,
            onSecondaryButtonClick = onSecondaryButtonClick,
            isLoading = isLoading,
        )
    }
}

/**
 * Public and independent of Dialog, so it can be embedded or previewed on its own, as the preview
 * below does.
 */
@Composable
fun SimpleDialogContent(
    modifier: Modifier = Modifier,
    title: String,
    message: String,
    primaryButtonText: String = "",
    onPrimaryButtonClick: () -> Unit = {},
    secondaryButtonText: String = "",
    onSecondaryButtonClick: () -> Unit = {},
    isLoading: Boolean = false,
) {
    // Holds the footer height in pixels. On the first pass it is 0, so the spacer is only
    // footerPadding tall. Once onPlaced writes the real height, the spacer grows on the next
    // recomposition. For example, 120 px at density 2 gives 60.dp plus footerPadding.
    var footerHeight by remember { mutableStateOf(0) }

    // The outer padding keeps the surface off the window edges because the platform default width
    // is disabled. wrapContentHeight lets the surface shrink to short content.
    Surface(
        modifier = modifier
            .padding(HeadspaceTheme.spacing.large)
            .wrapContentHeight(),
        shape = HeadspaceTheme.shapes.m,
        color = HeadspaceTheme.colors.surface,
    ) {
        // Box draws its later children on top, so the Footer overlays the bottom of the Column
        // instead of following it.
        Box {
            // Scrolling keeps a long message reachable inside the dialog's bounded height.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(HeadspaceTheme.spacing.large)
                    .verticalScroll(rememberScrollState()),
            ) {
                Text(
                    style = HeadspaceTheme.typography.heading_S,
                    text = title,
                )
                Text(
                    modifier = Modifier.padding(top = HeadspaceTheme.spacing.small),
                    style = HeadspaceTheme.typography.body_M,
                    text = message,
                )
                // Leaves room below the text so it can scroll clear of the footer drawn on top
                Spacer(
                    modifier = Modifier.height(with(LocalDensity.current) { footerHeight.toDp() } + footerPadding),
                )
            }
            // The modifier order matters here. Because padding comes first, the gradient fills
            // only the inner area, and onPlaced reports the size inside the padding. That is why
            // the spacer adds footerPadding back on top of footerHeight.
            Footer(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(footerPadding)
                    .background(
                        brush = Brush.linearGradient(HeadspaceTheme.colors.surfaceGradient),
                    )
                    .onPlaced { coordinates ->
                        footerHeight = coordinates.size.height
                    },
                primaryButtonText = primaryButtonText,
                onPrimaryButtonClick = onPrimaryButtonClick,
                secondaryButtonText = secondaryButtonText,
                onSecondaryButtonClick = onSecondaryButtonClick,
                isLoading = isLoading,
            )
        }
    }
}

/**
 * Passes the same arguments to either layout, so the two branches must stay in sync when
 * parameters are added.
 */
@Composable
private fun Footer(
    modifier: Modifier = Modifier,
    primaryButtonText: String,
    onPrimaryButtonClick: () -> Unit,
    secondaryButtonText: String,
    onSecondaryButtonClick: () -> Unit,
    isLoading: Boolean,
) {
    if (isLandscape()) {
        FooterLandscape(
            modifier = modifier,
            primaryButtonText = primaryButtonText,
            onPrimaryButtonClick = onPrimaryButtonClick,
            secondaryButtonText = secondaryButtonText,
            onSecondaryButtonClick = onSecondaryButtonClick,
            isLoading = isLoading,
        )
    } else {
        FooterPortrait(
            modifier = modifier,
            primaryButtonText = primaryButtonText,
            onPrimaryButtonClick = onPrimaryButtonClick,
            secondaryButtonText = secondaryButtonText,
            onSecondaryButtonClick = onSecondaryButtonClick,
            isLoading = isLoading,
        )
    }
}

@Composable
private fun FooterLandscape(
    modifier: Modifier = Modifier,
    primaryButtonText: String,
    onPrimaryButtonClick: () -> Unit,
    secondaryButtonText: String,
    onSecondaryButtonClick: () -> Unit,
    isLoading: Boolean,
) {
    // Each button gets weight 1f. Two buttons therefore split the width equally, and a single
    // button takes the whole row. If both texts are empty, the row is empty and footerHeight
    // measures 0.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(HeadspaceTheme.spacing.large_3xl),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The default empty text hides this button, so callers can omit it entirely.
        if (primaryButtonText.isNotEmpty()) {
            HeadspacePrimaryButton(
                onPrimaryButtonClick,
                Modifier.weight(1f),
                primaryButtonText,
                false,
                isLoading = isLoading,
            )
        }

        // While isLoading is true the secondary button stays visible but is disabled, so the user
        // cannot act on it during the primary action.
        if (secondaryButtonText.isNotEmpty()) {
            HeadspaceSecondaryButton(
                onSecondaryButtonClick,
                Modifier.weight(1f),
                secondaryButtonText,
                false,
                isEnabled = !isLoading,
            )
        }
    }
}

@Composable
private fun FooterPortrait(
    modifier: Modifier = Modifier,
    primaryButtonText: String,
    onPrimaryButtonClick: () -> Unit,
    secondaryButtonText: String,
    onSecondaryButtonClick: () -> Unit,
    isLoading: Boolean,
) {
    // The primary button is stacked above the secondary one with a small gap. Their width is left
    // to each button, since only a bare Modifier is passed.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(HeadspaceTheme.spacing.small),
    ) {
        if (primaryButtonText.isNotEmpty()) {
            HeadspacePrimaryButton(
                onPrimaryButtonClick,
                Modifier,
                primaryButtonText,
                false,
                isLoading = isLoading,
            )
        }

        if (secondaryButtonText.isNotEmpty()) {
            HeadspaceSecondaryButton(
                onSecondaryButtonClick,
                Modifier,
                secondaryButtonText,
                false,
                isEnabled = !isLoading,
            )
        }
    }
}

/**
 * Renders the content without a Dialog so it shows inline in previews. The click callbacks keep
 * their no-op defaults.
 */
@MultipreviewAnnotations
@Composable
private fun SimpleDialogPreview() {
    HeadspaceTheme {
        SimpleDialogContent(
            title = "Title",
            message = "Message",
            primaryButtonText = "Primary Action",
            secondaryButtonText = "Secondary Action",
            isLoading = false,
        )
    }
}
