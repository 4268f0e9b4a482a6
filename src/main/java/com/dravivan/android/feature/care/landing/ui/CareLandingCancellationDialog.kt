package com.dravivan.android.feature.care.landing.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.dravivan.android.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.dialog.HeadspaceModal

/**
 * Shows a themed single-button modal whose title and message come from string resources; the
 * stateful wrapper emits nothing when the flag is false, so the caller owns visibility and must
 * clear the flag inside onDismiss.
 */
@Composable
fun CareLandingCancellationDialogStateful(
    shouldShowDialog: Boolean,
    onDismiss: () -> Unit
) {
    // Returning early emits no composable, so the modal leaves the screen on the next
    // recomposition after the caller sets the flag to false.
    if (!shouldShowDialog)
        return

    CareLandingCancellationDialog(
        onDismiss = onDismiss
    )
}

@Composable
fun CareLandingCancellationDialog(
    onDismiss: () -> Unit = {}
) {
    HeadspaceTheme {
        // The button click and an outside dismiss request both call onDismiss, giving the caller
        // one closing path.
        HeadspaceModal(
            modifier = Modifier.testTag(stringResource(R.string.care_landing_cancellation_dialog_tag)),
            title = stringResource(R.string.care_landing_cancellation_dialog_title),
            message = stringResource(R.string.care_landing_cancellation_dialog_message).trimIndent(),
            primaryButtonText = stringResource(com.dravivan.android.core.common.R.string.got_it),
            onPrimaryButtonClick = onDismiss,
            onDismissRequest = onDismiss
        )
    }
}
