/*
 * Draw callback that fills the scope with one rounded rectangle in placeholderColor, with
 * textRadius as both corner radii.
 */
package com.dravivan.android.common.compose.layout.shelves

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class PlaceholderDrawer(
    private val placeholderColor: Color,
    private val textRadius: Float
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val brush = SolidColor(placeholderColor)
        // No topLeft or size is passed, so drawRoundRect uses its defaults: origin at zero and the
        // scope's full size.
        scope
            .drawRoundRect(
                brush = brush,
                cornerRadius = CornerRadius(x = textRadius, y = textRadius)
            )
    }
}
