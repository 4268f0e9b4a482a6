/*
 * Hosts snackbars from the given SnackbarHostState, adds the theme's medium spacing as horizontal
 * padding, and draws each one as a HeadspaceSnackbar.
 */
package com.dravivan.android.core.common.compose.widget.snackbar

import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dravivan.android.core.common.compose.HeadspaceTheme

@Composable
fun SnackbarSimple(
    snackBarState: SnackbarHostState,
    snackbarStatus: SnackbarStatus
) {
    SnackbarHost(
        hostState = snackBarState,
        modifier = Modifier
            .padding(horizontal = HeadspaceTheme.spacing.medium),
    ) {
        // The status comes from the parameter, not from the message, so every snackbar this host
        // shows gets the same colour.
        HeadspaceSnackbar(it, status = snackbarStatus)
    }
}
