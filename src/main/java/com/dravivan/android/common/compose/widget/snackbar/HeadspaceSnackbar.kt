/*
 * Draws a Material snackbar whose background color is picked from theme status colors by a
 * SnackbarStatus.
 */
package com.dravivan.android.common.compose.widget.snackbar

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.dravivan.android.core.common.compose.LocalHeadspaceRoundedCornerShape
import com.dravivan.android.common.compose.headspaceColors

@Composable
fun HeadspaceSnackbar(
    snackbarData: SnackbarData,
    snackbarStatus: SnackbarStatus = SnackbarStatus.SUCCESS,
    shape: Shape = LocalHeadspaceRoundedCornerShape.current.s,
    elevation: Dp = 0.dp,
) {
    // Used as an expression, this when must cover every SnackbarStatus, so a new constant fails to
    // compile until it gets a color here.
    val backgroundColor = when (snackbarStatus) {
        SnackbarStatus.SUCCESS -> {
            MaterialTheme.headspaceColors.statusSuccess
        }
        SnackbarStatus.ERROR -> {
            MaterialTheme.headspaceColors.statusCritical
        }
        SnackbarStatus.INFORMATIONAL -> {
            MaterialTheme.headspaceColors.interactiveStrong
        }
    }

    // Elevation defaults to 0.dp, so the bar is drawn flat unless a caller asks otherwise.
    Snackbar(
        snackbarData = snackbarData,
        shape = shape,
        backgroundColor = backgroundColor,
        elevation = elevation
    )
}
