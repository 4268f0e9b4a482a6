/*
 * Hosts queued snackbar messages with medium horizontal padding, drawing each through
 * HeadspaceSnackbar.
 */
package com.dravivan.android.common.compose.widget.snackbar

import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dravivan.android.core.common.compose.HeadspaceSpacing

@Composable
fun SnackbarSimple(snackBarState: SnackbarHostState, snackbarStatus: SnackbarStatus) {
    // The single snackbarStatus colors every message this host shows, whatever message it is.
    SnackbarHost(
        hostState = snackBarState,
        modifier = Modifier.padding(horizontal = HeadspaceSpacing().medium),
        snackbar = { data -> HeadspaceSnackbar(data, snackbarStatus) },
    )
}
