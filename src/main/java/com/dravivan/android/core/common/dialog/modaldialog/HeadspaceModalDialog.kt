/*
 * Renders a modal dialog only while the given state is Visible: it resolves the data's string
 * resource ids into text and passes the callbacks and loading flag straight to HeadspaceModal.
 * When the state is None, nothing is drawn.
 */
package com.dravivan.android.core.common.dialog.modaldialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dravivan.android.core.common.compose.widget.dialog.HeadspaceModal

@Composable
fun HeadspaceModalDialog(
    state: ModalDialogState,
) {
    if (state is ModalDialogState.Visible) {
        with(state.data) {
            // A null secondary button id is passed as an empty string rather than null.
            HeadspaceModal(
                title = stringResource(title),
                message = stringResource(message),
                primaryButtonText = stringResource(primaryButton),
                onPrimaryButtonClick = onPrimaryButtonClick,
                secondaryButtonText = secondaryButton?.let { stringResource(it) }.orEmpty(),
                onSecondaryButtonClick = onSecondaryButtonClick,
                onDismissRequest = onDismissRequest,
                isLoading = isLoading,
            )
        }
    }
}
