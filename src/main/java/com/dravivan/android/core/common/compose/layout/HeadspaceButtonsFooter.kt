/*
 * Draws a footer with a primary and a secondary button over a vertical surface-gradient
 * background. It uses a row aligned to the end in landscape and a centered column otherwise.
 * HeadspaceButtonsFooter adds the gradient to the caller's modifier, checks isLandscape() and
 * hands every argument to one of the two private layouts. Both layouts leave out any button whose
 * text is empty. Both pass isLoading to the primary button and disable the secondary button while
 * it is true.
 */
package com.dravivan.android.core.common.compose.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush

import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.MultipreviewAnnotations
import com.dravivan.android.core.common.compose.widget.HeadspacePrimaryButton
import com.dravivan.android.core.common.compose.widget.HeadspaceSecondaryButton
import com.dravivan.android.core.common.extensions.isLandscape

@Composable
fun HeadspaceButtonsFooter(
    modifier: Modifier = Modifier,
    primaryButtonText: String,
    onPrimaryButtonClick: () -> Unit,
    secondaryButtonText: String,
    onSecondaryButtonClick: () -> Unit,
    isLoading: Boolean = false,
    shouldSwapButtonsOrderInLandscape: Boolean = false,
) {
    // The gradient is built once here, so both layouts get the same background on top of whatever
    // the caller's modifier already sets.
    val footerModifier = modifier.background(Brush.verticalGradient(HeadspaceTheme.colors.surfaceGradient))

    // The orientation check runs on each composition, and only the landscape branch receives
    // shouldSwapButtonsOrderInLandscape.
    if (isLandscape()) {
        FooterLandscape(
            modifier = footerModifier,
            primaryButtonText = primaryButtonText,
            onPrimaryButtonClick = onPrimaryButtonClick,
            secondaryButtonText = secondaryButtonText,
            onSecondaryButtonClick = onSecondaryButtonClick,
            isLoading = isLoading,
            shouldSwapButtonsOrderInLandscape = shouldSwapButtonsOrderInLandscape,
        )
    } else {
        FooterPortrait(
            modifier = footerModifier,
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
    shouldSwapButtonsOrderInLandscape: Boolean = false,
) {
    // Each visible button gets weight(1f). Two buttons with spacing s split the row as (width − s)
    // / 2 each, and a lone button fills the row.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(HeadspaceTheme.spacing.small_xs, Alignment.End),
        verticalAlignment = Alignment.Bottom,
    ) {
        // Shown before or after the secondary button depending on shouldSwapButtonsOrderInLandscape.
        @Composable
        fun PrimaryButton() {
            // With empty primary text nothing is emitted, so the secondary button keeps all of the
            // weighted width.
            if (primaryButtonText.isNotEmpty()) {
                HeadspacePrimaryButton(
                    onClick = onPrimaryButtonClick,
                    modifier = Modifier.weight(1f),
                    buttonText = primaryButtonText,
                    isWrapContent = false,
                    isLoading = isLoading,
                )
            }
        }

        // When the flag is false the primary button is first in the row, so the order is primary
        // then secondary.
        if (!shouldSwapButtonsOrderInLandscape) {
            PrimaryButton()
        }

        // The secondary button is disabled rather than hidden while isLoading is true, so the row
        // keeps its layout.
        if (secondaryButtonText.isNotEmpty()) {
            HeadspaceSecondaryButton(
                onClick = onSecondaryButtonClick,
                modifier = Modifier.weight(1f),
                buttonText = secondaryButtonText,
                isWrapContent = false,
                isEnabled = !isLoading,
            )
        }

        // When the flag is true the primary button moves to the end, so the order is secondary
        // then primary. Exactly one of the two PrimaryButton calls runs.
        if (shouldSwapButtonsOrderInLandscape) {
            PrimaryButton()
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
    // The portrait order is fixed, with primary above secondary, and no weights apply, so each
    // button is centered at its own width.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(HeadspaceTheme.spacing.small),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (primaryButtonText.isNotEmpty()) {
            HeadspacePrimaryButton(
                onClick = onPrimaryButtonClick,
                buttonText = primaryButtonText,
                isWrapContent = false,
                isLoading = isLoading,
            )
        }

        if (secondaryButtonText.isNotEmpty()) {
            HeadspaceSecondaryButton(
                onClick = onSecondaryButtonClick,
                buttonText = secondaryButtonText,
                isWrapContent = false,
                isEnabled = !isLoading,
            )
        }
    }
}

@MultipreviewAnnotations
@Composable
private fun FooterPreview() {
    // The preview leaves isLoading and the swap flag at their defaults, and the layout it shows
    // follows the preview's orientation.
    HeadspaceButtonsFooter(
        modifier = Modifier
            .fillMaxWidth()
            .background(Brush.verticalGradient(HeadspaceTheme.colors.surfaceGradient)),
        primaryButtonText = "Continue",
        onPrimaryButtonClick = {},
        secondaryButtonText = "Cancel",
        onSecondaryButtonClick = {},
    )
}
