/*
 * Shows a Material snackbar whose background colour is picked from the theme by status. By default
 * it uses the success colour, the theme's small shape and no elevation.
 */
package com.dravivan.android.core.common.compose.widget.snackbar

import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.dravivan.android.core.common.compose.HeadspaceTheme

@Composable
fun HeadspaceSnackbar(
    snackbarData: SnackbarData,
    status: SnackbarStatus = SnackbarStatus.SUCCESS,
    shape: Shape = HeadspaceTheme.shapes.s,
    elevation: Dp = 0.dp
) {
    // Each status maps to exactly one theme colour. The `when` covers every value, so a new
    // SnackbarStatus entry will not compile until it is given a colour here.
    val color = when (status) {
        SnackbarStatus.SUCCESS -> HeadspaceTheme.colors.statusSuccess
        SnackbarStatus.ERROR -> HeadspaceTheme.colors.statusCritical
        SnackbarStatus.INFORMATIONAL -> HeadspaceTheme.colors.interactiveStrong
    }

    Snackbar(
        snackbarData = snackbarData,
        shape = shape,
        backgroundColor = color,
        elevation = elevation
    )
}
