/*
 * Draws a progress ring with rounded stroke ends. The arc starts at 12 o'clock and sweeps
 * clockwise in proportion to progress, inset by half the stroke so the stroke stays inside the
 * canvas. Progress is also exposed as accessibility semantics over the range 0 to 1. A themed
 * preview shows the ring at a quarter.
 */
package com.dravivan.android.common.compose.layout.progress

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.progressSemantics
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
import androidx.compose.ui.unit.dp
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.MultipreviewAnnotations

@Composable
fun CircularProgressIndicatorRounded(
    progress: Float,
    modifier: Modifier = Modifier,
    color: Color = HeadspaceTheme.colors.primaryStrong,
    strokeWidth: Dp = HeadspaceTheme.border.m
) {
    // Drawing works in pixels, so the dp stroke width is converted with the current density.
    val stroke = with(LocalDensity.current) {
        Stroke(
            width = strokeWidth.toPx(),
            cap = StrokeCap.Round,
        )
    }

    // The same progress value that drives the sweep is reported to accessibility services against
    // the 0f..1f range.
    Canvas(
        modifier = modifier.progressSemantics(progress, 0f..1f)
    ) {
        // Start at 12 O'Clock
        val startAngle = 270f
        // 0.25 gives a 90 degree sweep and 1.0 a full 360 degree ring.
        val sweep: Float = progress * 360f
        // A stroke is centred on its path, so the arc is inset by half the stroke width, for
        // example 4px for an 8px stroke, to keep the stroke inside the bounds.
        val diameterOffset = stroke.width / 2
        // Only the width is used, so the arc is always circular. For a 100px width and an 8px
        // stroke the diameter is 92px.
        val arcDimen = size.width - 2 * diameterOffset
        // With useCenter false, only the ring segment is drawn rather than a pie wedge.
        drawArc(
            color = color,
            startAngle = startAngle,
            sweepAngle = sweep,
            useCenter = false,
            topLeft = Offset(diameterOffset, diameterOffset),
            size = Size(arcDimen, arcDimen),
            style = stroke
        )
    }
}

@MultipreviewAnnotations
@Composable
private fun CircularProgressIndicatorRoundedPreview() {
    // The defaults for color and stroke width read HeadspaceTheme values, so the preview is
    // wrapped in the theme.
    HeadspaceTheme {
        Box(
            modifier = Modifier.padding(HeadspaceTheme.spacing.large),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicatorRounded(
                progress = 0.25f,
                modifier = Modifier
                    .size(42.dp)
            )
        }
    }
}
