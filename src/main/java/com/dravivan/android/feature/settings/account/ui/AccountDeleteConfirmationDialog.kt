/*
 * Shows a themed confirmation modal for deleting the account. The primary button calls onConfirm,
 * while both the cancel button and dismissing the modal call onDismiss.
 */
package com.dravivan.android.feature.settings.account.ui

import androidx.compose.runtime.Composable
import com.dravivan.android.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.dialog.HeadspaceModal
import androidx.compose.ui.res.stringResource

@Composable
fun AccountDeleteConfirmationDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    HeadspaceTheme {
        HeadspaceModal(
            title = stringResource(R.string.account_delete_header_on_confirm),
            message = stringResource(R.string.account_delete_confirmation_message),
            primaryButtonText = stringResource(R.string.account_delete_title),
            onPrimaryButtonClick = onConfirm,
            secondaryButtonText = stringResource(com.dravivan.android.core.common.R.string.cancel),
            onSecondaryButtonClick = onDismiss,
            onDismissRequest = onDismiss
        )
    }
}
