/*
 * Shows a one-button error modal, wrapped in its own HeadspaceTheme, only while shouldShowDialog
 * is true.
 */
package com.dravivan.android.feature.care.landing.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.dialog.HeadspaceModal

@Composable
fun CareLandingErrorDialog(
    shouldShowDialog: Boolean = true,
    errorTitle: String = stringResource(id = R.string.challenge_something_went_wrong),
    errorMessage: String? = null,
    onDismissRequest: () -> Unit = {},
) {
    if (shouldShowDialog) {
        HeadspaceTheme {
            HeadspaceModal(
                title = errorTitle,
                message = errorMessage ?: stringResource(id = R.string.challenge_please_go_back_home),
                primaryButtonText = stringResource(id = R.string.ok),
                onPrimaryButtonClick = onDismissRequest,
                onDismissRequest = onDismissRequest,
            )
        }
    }
}
