/*
 * Selects the snackbar background color used by HeadspaceSnackbar.
 */
package com.dravivan.android.common.compose.widget.snackbar

enum class SnackbarStatus {
    SUCCESS,
    ERROR,
    INFORMATIONAL
}
