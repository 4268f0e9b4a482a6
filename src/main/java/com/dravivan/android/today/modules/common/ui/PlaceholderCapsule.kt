/*
 * Draws a solid rounded rectangle filling whatever size the caller's modifier gives it, with the
 * color and corner radius defaulting to theme values.
 */
package com.dravivan.android.today.modules.common.ui

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import com.dravivan.android.core.common.compose.HeadspaceTheme

@Composable
fun PlaceholderCapsule(
    modifier: Modifier,
    cornerRadius: Dp = HeadspaceTheme.radius.pill,
    color: Color = HeadspaceTheme.colors.interactiveStrongest,
) {
    // CornerRadius in a draw scope is in pixels, so the Dp radius is converted with the current
    // density and used for both axes.
    val cornerRadiusPx = with(LocalDensity.current) { cornerRadius.toPx() }
    Canvas(modifier = modifier) {
        drawRoundRect(
            brush = SolidColor(color),
            cornerRadius = CornerRadius(cornerRadiusPx, cornerRadiusPx)
        )
    }
}
