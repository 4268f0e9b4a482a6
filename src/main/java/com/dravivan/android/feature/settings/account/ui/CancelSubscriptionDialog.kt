/*
 * Shows a modal asking the user to confirm cancelling their subscription, but only while the view
 * model's state says so. The stateful composable reads that state from the view model's state
 * holder and sends each button or dismiss event back to the view model. The stateless composable
 * only passes text and callbacks to HeadspaceModal.
 */
package com.dravivan.android.feature.settings.account.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.dravivan.android.R
import com.dravivan.android.core.common.compose.widget.dialog.HeadspaceModal
import com.dravivan.android.feature.settings.account.edit.subscription.d2cc.D2CSubscriptionDetailsViewModel

@Composable
fun CancelSubscriptionDialogStateful(viewModel: D2CSubscriptionDetailsViewModel) {
    // Collection pauses while the lifecycle is below STARTED, so a flag change made then is picked
    // up on resume.
    val state by viewModel.stateHolder.state.collectAsStateWithLifecycle()
    // When showCancelDialog is false nothing is composed, so the modal goes away as soon as the
    // view model clears the flag.
    if (state.showCancelDialog) {
        // Dismissing the modal and pressing the secondary button call different view model
        // methods, so the two paths can act differently.
        CancelSubscriptionDialogStateless(
            onDismissRequest = viewModel::onCloseDialog,
            onPrimaryButtonClick = {
                // Hide the dialog, then track the CTA and continue into the cancellation or retention-offer flow
                viewModel.updateShowDialog(false)
                viewModel.onYesContinueToCancelClick()
            },
            onSecondaryButtonClick = viewModel::onGoBackButtonClick,
        )
    }
}

/**
 * The callbacks default to doing nothing, so a preview or test can call this with no arguments.
 */
@Composable
internal fun CancelSubscriptionDialogStateless(
    onDismissRequest: () -> Unit = {},
    onPrimaryButtonClick: () -> Unit = {},
    onSecondaryButtonClick: () -> Unit = {},
) {
    // Centred text is set only here; the account deletion dialog keeps the modal's default
    // alignment.
    HeadspaceModal(
        title = stringResource(R.string.sub_cancellation_confirmation_dialog_title),
        message = stringResource(R.string.sub_cancellation_confirmation_dialog_body),
        primaryButtonText = stringResource(R.string.sub_cancellation_confirmation_dialog_body_primary_btn),
        onPrimaryButtonClick = onPrimaryButtonClick,
        secondaryButtonText = stringResource(R.string.sub_cancellation_confirmation_dialog_body_cancel_btn),
        onSecondaryButtonClick = onSecondaryButtonClick,
        onDismissRequest = onDismissRequest,
        textAlign = TextAlign.Center,
    )
}
