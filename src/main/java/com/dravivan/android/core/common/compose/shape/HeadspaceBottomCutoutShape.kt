/*
 * Clips content to a rectangle whose bottom edge arches upward, with its middle cornerRadius
 * pixels above the bottom corners.
 */
package com.dravivan.android.core.common.compose.shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Density

/**
 * Creates the Shape for the bottom cutout efect
 *
 * @param cornerRadius Desired corner radius for the bottom cutouts
 */
class HeadspaceBottomCutoutShape(private val cornerRadius: Float) : Shape {

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        // The path starts at the origin. For example, width 600, height 300 and cornerRadius 60
        // trace the arch from (600,300) up to (300,240) and back down to (0,300).
        val path = Path().apply {
            lineTo(size.width, 0f)
            lineTo(size.width, size.height)
            quadraticBezierTo(
                5 * size.width / 6,
                size.height - cornerRadius,
                size.width / 2,
                size.height - cornerRadius
            )
            // Both control points sit at the same height, so the tangent is flat at the midpoint
            // and the outline is mirrored, which means layout direction changes nothing.
            quadraticBezierTo(
                size.width / 6,
                size.height - cornerRadius,
                0f,
                size.height
            )
            lineTo(0f, 0f)
        }
        return Outline.Generic(path)
    }
}
