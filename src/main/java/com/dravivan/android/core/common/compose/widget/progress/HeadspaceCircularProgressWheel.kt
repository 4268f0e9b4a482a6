/*
 * Draws a circular progress ring: a full placeholder circle sits under an arc that grows clockwise
 * from the top in proportion to progress. The stroke width is converted from Dp to pixels once, so
 * both shapes share one round-capped Stroke.
 */
package com.dravivan.android.core.common.compose.widget.progress

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.MultipreviewAnnotations

/**
 * @param progress must be between 0.0 <= v <= 1.0
 */
@Composable
fun HeadspaceCircularProgressWheel(
    modifier: Modifier = Modifier,
    progress: Float,
    color: Color = HeadspaceTheme.colors.foregroundInverseStatic,
    placeholderColor: Color = HeadspaceTheme.colors.surfaceOverlayDarkStatic60,
    strokeWidth: Dp = HeadspaceTheme.border.s,
) {
    // Converted to pixels because Canvas geometry works in pixels, and the same value insets the
    // shapes below.
    val strokeWidthPx = with(LocalDensity.current) { strokeWidth.toPx() }
    val stroke = Stroke(
        width = strokeWidthPx,
        cap = StrokeCap.Round,
    )
    Canvas(
        modifier = modifier.fillMaxSize(),
    ) {
        // Uses the smaller side so the ring fits inside a non-square canvas.
        val diameter = size.minDimension
        // The stroke is centred on the path, so shrinking by one stroke width keeps it inside the
        // canvas. For example, a 48px side with a 4px stroke gives a 44px path offset by 2px, so
        // the painted edges span 0 to 48.
        val actualDiameter = diameter - strokeWidthPx
        val delta = strokeWidthPx / 2f
        drawCircle(
            color = placeholderColor,
            radius = actualDiameter / 2f,
            style = stroke,
        )
        // Compose measures angles clockwise from three o'clock, so 270 starts the arc at the top;
        // a progress of 0.15 sweeps 54 degrees.
        drawArc(
            color = color,
            startAngle = 270f,
            sweepAngle = (progress * 360),
            useCenter = false,
            topLeft = Offset(delta, delta),
            size = Size(actualDiameter, actualDiameter),
            style = stroke,
        )
    }
}

@MultipreviewAnnotations
@Composable
private fun HeadspaceProgressWheelPreview() {
    HeadspaceTheme {
        Box(modifier = Modifier.padding(HeadspaceTheme.spacing.small_2xs), contentAlignment = Alignment.Center) {
            HeadspaceCircularProgressWheel(
                modifier = Modifier.size(HeadspaceTheme.spacing.small),
                progress = 0.15f,
            )
        }
    }
}
