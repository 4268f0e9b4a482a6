/*
 * Builds a clipping outline with a straight top and sides and a bottom edge that bows upward
 * toward the center.
 */
package com.dravivan.android.common.compose.shape

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

internal class HeadspaceBottomCutoutShape(private val cornerRadius: Float) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        // With no moveTo, the path starts at the top-left origin (0,0).
        val path = Path().apply {
            val width = size.width
            val height = size.height
            lineTo(width, 0f)
            lineTo(width, height)
            // Bottom edge curves up to cornerRadius above the bottom at the center
            val f = size.height - cornerRadius
            // Both curves use f as their control y, and the center point sits exactly cornerRadius
            // above the bottom. For example, a height of 200 and a cornerRadius of 40 put it at y
            // 160.
            quadraticBezierTo(5 * width / 6, f, width / 2, height - cornerRadius)
            quadraticBezierTo(width / 6, f, 0f, height)
            lineTo(0f, 0f)
        }
        return Outline.Generic(path)
    }
}
