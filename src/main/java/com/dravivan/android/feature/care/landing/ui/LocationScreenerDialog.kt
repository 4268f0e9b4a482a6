/*
 * Shows a centered modal that asks the user to confirm their location, or shows nothing when
 * shouldShowDialog is false. Every parameter has a default, so it can be called with no arguments.
 * The function holds no state. Showing or hiding the modal is up to the caller, who must react to
 * the callbacks.
 */
package com.dravivan.android.feature.care.landing.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.dravivan.android.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.dialog.HeadspaceModal

@Composable
fun LocationScreenerDialog(
    shouldShowDialog: Boolean = true,
    onDismissRequest: () -> Unit = {},
    onConfirmLocationButtonClick: () -> Unit = {},
    onUnsupportedLocationButtonClick: () -> Unit = {}
) {
    // When the flag is false, nothing is composed. To close the dialog, the caller has to
    // recompose with false, for example from onDismissRequest.
    if (shouldShowDialog) {
        // The theme is applied here rather than left to the caller.
        HeadspaceTheme {
            // The primary button means the location is confirmed. The secondary button reports an
            // unsupported location.
            HeadspaceModal(
                title = stringResource(id = R.string.us_screener_dialog_title),
                message = stringResource(id = R.string.us_screener_dialog_subtitle),
                primaryButtonText = stringResource(id = R.string.us_screener_dialog_primary_button),
                onPrimaryButtonClick = onConfirmLocationButtonClick,
                secondaryButtonText = stringResource(id = R.string.us_screener_dialog_secondary_button),
                onSecondaryButtonClick = onUnsupportedLocationButtonClick,
                onDismissRequest = onDismissRequest,
                textAlign = TextAlign.Center,
                imageResource = R.drawable.ic_walking_home
            )
        }
    }
}
