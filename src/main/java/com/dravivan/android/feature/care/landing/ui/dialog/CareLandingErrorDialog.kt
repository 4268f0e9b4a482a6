/*
 * Renders a themed error modal with an OK button, only while shouldShowDialog is true. Both the
 * button and a dismiss request invoke onDismissRequest.
 */
package com.dravivan.android.feature.care.landing.ui.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.dialog.HeadspaceModal
import com.dravivan.android.core.common.R

/**
 * The title defaults to a generic error string. A null message is replaced by a go-back-home
 * string, so the modal always shows some body text.
 */
@Composable
fun CareLandingErrorDialog(
    shouldShowDialog: Boolean = true,
    errorTitle: String = stringResource(id = R.string.challenge_something_went_wrong),
    errorMessage: String? = null,
    onDismissRequest: () -> Unit = {}
) {
    // Skipping composition here removes the modal. Hiding it again depends on the caller changing
    // shouldShowDialog.
    if (shouldShowDialog) {
        HeadspaceTheme {
            HeadspaceModal(
                title = errorTitle,
                message = errorMessage ?: stringResource(id = R.string.challenge_please_go_back_home),
                primaryButtonText = stringResource(id = R.string.ok),
                onPrimaryButtonClick = onDismissRequest,
                onDismissRequest = onDismissRequest
            )
        }
    }
}
