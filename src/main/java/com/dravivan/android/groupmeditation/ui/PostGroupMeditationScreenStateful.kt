/*
 * Provides a snackbar host lambda that draws each message as a red Snackbar. Callers pass it a
 * SnackbarHostState and show messages on that state.
 */
package com.dravivan.android.groupmeditation.ui

import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import com.dravivan.android.core.common.compose.HeadspaceStaticColors

/**
 * Keeps the default Snackbar layout for the data and only changes the background to red300.
 */
internal val snackbarContent = @Composable { data: SnackbarData ->
    Snackbar(
        snackbarData = data,
        backgroundColor = HeadspaceStaticColors.red300
    )
}

/**
 * snackbarContent fills the snackbar slot, so every message shown through this host gets the red
 * background.
 */
internal val snackbarHostContent = @Composable { state: SnackbarHostState ->
    SnackbarHost(hostState = state, snackbar = snackbarContent)
}
