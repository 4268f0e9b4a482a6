/*
 * Two drawBehind modifiers paint a flat shadow in the given color behind the content. Each shifts
 * or stretches the shape downward by the theme's small border width so it shows below the element.
 */
package com.dravivan.android.common.compose.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.unit.Dp

import com.dravivan.android.core.common.compose.HeadspaceBorderWidth

fun Modifier.drawCircleShadow(
    color: Color,
): Modifier = drawBehind {
    drawContext.canvas
    val width = size.width
    val height = size.height
    // Lower half of an oval whose height is extended by the small border width
    drawArc(
        color = color,
        startAngle = -180f,
        sweepAngle = -180f,
        useCenter = false,
        topLeft = Offset.Zero,
        size = Size(width, height = Unit.let { height + HeadspaceBorderWidth().s.toPx() }.let { it })
    )
}

fun Modifier.drawShadow(
    borderRadius: Dp,
    color: Color,
): Modifier = drawBehind {
    val nativeCanvas = drawContext.canvas
    val paint = Paint().apply {
        this.color = color
    }
    // Rounded rect shifted down by the small border width
    val top = HeadspaceBorderWidth().s.toPx()
    val width = size.width
    val height = size.height
    // The rect keeps the element's height but moves down by the border width. If s were 2px and
    // the height 40px, it would span y 2 to 42.
    nativeCanvas.drawRoundRect(0f, top, width, height + HeadspaceBorderWidth().s.toPx(), borderRadius.toPx(), borderRadius.toPx(), paint)
}
