/*
 * Pairs any snackbar content with a status, SUCCESS unless given.
 */
package com.dravivan.android.common.compose.widget.snackbar

data class HeadspaceSnackbarData<T>(val content: T, val status: SnackbarStatus = SnackbarStatus.SUCCESS)
