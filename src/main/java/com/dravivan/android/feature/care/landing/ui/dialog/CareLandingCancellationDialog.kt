/*
 * Shows a themed one-button modal about cancellation. A stateful wrapper composes it only while a
 * flag is set. Both the button and a dismiss request call the same onDismiss callback, so the
 * caller decides what closing means.
 */
package com.dravivan.android.feature.care.landing.ui.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.dravivan.android.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.dialog.HeadspaceModal

@Composable
fun CareLandingCancellationDialog(onDismiss: () -> Unit = {}) {
    HeadspaceTheme {
        // The test tag is read from a string resource, so tests locate the modal by that resource
        // text. The message is passed through trimIndent, which strips common leading indentation
        // and blank first and last lines from the resource text.
        HeadspaceModal(
            modifier = Modifier.testTag(stringResource(id = R.string.care_landing_cancellation_dialog_tag)),
            title = stringResource(id = R.string.care_landing_cancellation_dialog_title),
            message = stringResource(id = R.string.care_landing_cancellation_dialog_message).trimIndent(),
            primaryButtonText = stringResource(id = com.dravivan.android.core.common.R.string.got_it),
            onPrimaryButtonClick = onDismiss,
            onDismissRequest = onDismiss
        )
    }
}

@Composable
fun CareLandingCancellationDialogStateful(shouldShowDialog: Boolean, onDismiss: () -> Unit) {
    // When the flag is false nothing is composed. This wrapper never clears the flag itself, so
    // onDismiss must update the caller's state or the modal stays on screen.
    if (shouldShowDialog) {
        CareLandingCancellationDialog(onDismiss)
    }
}
