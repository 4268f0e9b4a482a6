/*
 * Shows a generic error dialog with one OK button by passing everything to HeadspaceModal. The
 * title and message default to string resources. A preview renders it with all defaults inside
 * HeadspaceTheme.
 */
package com.dravivan.android.core.common.compose.widget.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.MultipreviewAnnotations

@Composable
fun ErrorModal(
    title: String = stringResource(R.string.state_error_title),
    message: String = stringResource(R.string.state_error_subtitle),
    onDismiss: () -> Unit = {},
) {
    // onDismiss handles both the OK click and a dismiss request, so either path closes the dialog
    // the same way.
    HeadspaceModal(
        title = title,
        message = message,
        primaryButtonText = stringResource(R.string.ok),
        onPrimaryButtonClick = onDismiss,
        onDismissRequest = onDismiss,
    )
}

@MultipreviewAnnotations
@Composable
fun ErrorModalPreview() {
    HeadspaceTheme {
        ErrorModal()
    }
}
