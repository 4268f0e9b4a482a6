/*
 * Statuses that pick a snackbar's background colour in HeadspaceSnackbar.
 */
package com.dravivan.android.core.common.compose.widget.snackbar

enum class SnackbarStatus {
    SUCCESS,
    ERROR,
    INFORMATIONAL
}
