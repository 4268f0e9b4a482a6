/*
 * Pairs snackbar content of any type with a status, which defaults to SUCCESS.
 */
package com.dravivan.android.core.common.compose.widget.snackbar

data class HeadspaceSnackbarData<out T>(
    val content: T,
    val status: SnackbarStatus = SnackbarStatus.SUCCESS
)
