/*
 * Shows a centered modal with an image, a title, a message and two buttons, all taken from the
 * exceeded-redemptions resources. The stateless dialog draws the modal inside the app theme, and
 * the wrapper composes it only while its flag is true, passing both callbacks through unchanged.
 */
package com.dravivan.android.feature.care.landing.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.dravivan.android.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.dialog.HeadspaceModal

@Composable
fun RedemptionLimitExceededDialog(
    onDismissRequest: () -> Unit = {},
    onConfirmButtonClick: () -> Unit = {},
) {
    HeadspaceTheme {
        // The secondary button and an outside dismiss both call onDismissRequest, so those two
        // ways of closing behave alike; only the primary button calls onConfirmButtonClick.
        HeadspaceModal(
            title = stringResource(id = R.string.exceeded_redemptions_dialog_title),
            message = stringResource(id = R.string.exceeded_redemptions_dialog_subtitle),
            primaryButtonText = stringResource(id = R.string.exceeded_redemptions_dialog_primary_button),
            onPrimaryButtonClick = onConfirmButtonClick,
            secondaryButtonText = stringResource(id = R.string.exceeded_redemptions_dialog_secondary_button),
            onSecondaryButtonClick = onDismissRequest,
            onDismissRequest = onDismissRequest,
            textAlign = TextAlign.Center,
            imageResource = R.drawable.ic_coaching_coming_soon,
        )
    }
}

@Composable
fun RedemptionLimitExceededDialogStateful(
    shouldShowDialog: Boolean = true,
    onDismissRequest: () -> Unit = {},
    onConfirmButtonClick: () -> Unit = {},
) {
    // The wrapper keeps no state, so the dialog stays shown until the caller sets the flag to
    // false, for example in its dismiss callback.
    if (shouldShowDialog) {
        RedemptionLimitExceededDialog(
            onDismissRequest = onDismissRequest,
            onConfirmButtonClick = onConfirmButtonClick,
        )
    }
}
