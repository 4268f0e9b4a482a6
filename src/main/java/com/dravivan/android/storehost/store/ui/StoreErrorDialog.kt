/*
 * Shows a themed error modal whose title and message come from string resource ids; its OK button
 * and its dismiss request both call onDismissRequest.
 */
package com.dravivan.android.storehost.store.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.dialog.HeadspaceModal

@Composable
fun StoreErrorDialog(
    shouldShowDialog: Boolean = true,
    errorTitle: Int,
    errorMessage: Int,
    onDismissRequest: () -> Unit = {}
) {
    // When false nothing is composed, so the caller hides the dialog by recomposing with false;
    // the default true shows it at once.
    if (shouldShowDialog) {
        HeadspaceTheme {
            HeadspaceModal(
                title = stringResource(errorTitle),
                message = stringResource(errorMessage),
                onPrimaryButtonClick = onDismissRequest,
                primaryButtonText = stringResource(R.string.ok),
                onDismissRequest = onDismissRequest
            )
        }
    }
}
