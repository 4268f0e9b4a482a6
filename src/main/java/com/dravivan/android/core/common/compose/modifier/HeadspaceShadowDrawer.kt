/*
 * Draws shadow shapes behind a composable's content through drawBehind, so they paint under the
 * content and follow its measured size. Both shapes reach one theme small border width
 * (HeadspaceTheme.border.s) below the content's bottom edge.
 */
package com.dravivan.android.core.common.compose.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.unit.Dp
import com.dravivan.android.core.common.compose.HeadspaceTheme

/**
 * A Modifier extension for drawing a major shadow.
 */
fun Modifier.drawCircleShadow(
    color: Color,
): Modifier {
    return this.drawBehind {
        drawIntoCanvas {
            val canvasSize = size

            // DrawScope angles run clockwise from three o'clock, so starting at -180 (nine
            // o'clock) and sweeping -180 counterclockwise fills the lower half of an oval one
            // border width taller than the content. For example, 48px content with a 2px border
            // gives an arc reaching y = 50.
            drawArc(
                color = color,
                startAngle = -180f,
                sweepAngle = -180f,
                useCenter = false,
                size = Size(
                    canvasSize.width,
                    canvasSize.height + HeadspaceTheme.border.s.toPx()
                ),
            )
        }
    }
}

/**
 * A Modifier extension for drawing a shadow below the content.
 */
fun Modifier.drawShadow(
    borderRadius: Dp,
    color: Color,
): Modifier {
    return this.drawBehind {
        drawIntoCanvas { canvas ->
            canvas.apply {
                // The rect keeps the content's size but is shifted down by one border width, so
                // with opaque content only a strip that thick shows below it; for example, 48px
                // content gives top 2px and bottom 50px.
                this.drawRoundRect(
                    left = 0f,
                    top = HeadspaceTheme.border.s.toPx(),
                    right = size.width,
                    bottom = size.height + HeadspaceTheme.border.s.toPx(),
                    radiusX = borderRadius.toPx(),
                    radiusY = borderRadius.toPx(),
                    paint = Paint().apply {
                        this.color = color
                    },
                )
            }
        }
    }
}
