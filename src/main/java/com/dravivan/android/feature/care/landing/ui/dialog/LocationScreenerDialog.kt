/*
 * Renders a themed modal with an image, a title, a subtitle and two buttons while shouldShowDialog
 * is true, and renders nothing otherwise. The caller owns the visibility flag. It receives the
 * primary, secondary and dismiss actions through the three callbacks.
 */
package com.dravivan.android.feature.care.landing.ui.dialog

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
    // Visibility is decided only here, and none of the callbacks changes shouldShowDialog, so
    // hiding the dialog after a click is up to the caller.
    if (shouldShowDialog) {
        HeadspaceTheme {
            // The primary button runs onConfirmLocationButtonClick and the secondary button runs
            // onUnsupportedLocationButtonClick.
            HeadspaceModal(
                primaryButtonText = stringResource(R.string.us_screener_dialog_primary_button),
                onPrimaryButtonClick = onConfirmLocationButtonClick,
                secondaryButtonText = stringResource(R.string.us_screener_dialog_secondary_button),
                onSecondaryButtonClick = onUnsupportedLocationButtonClick,
                title = stringResource(R.string.us_screener_dialog_title),
                message = stringResource(R.string.us_screener_dialog_subtitle),
                textAlign = TextAlign.Center,
                imageResource = R.drawable.ic_walking_home,
                onDismissRequest = onDismissRequest
            )
        }
    }
}
