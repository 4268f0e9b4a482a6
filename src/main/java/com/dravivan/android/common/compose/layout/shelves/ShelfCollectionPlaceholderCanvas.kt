/*
 * Paints one rounded, solid-colored rectangle as a DrawScope callback, usable wherever a draw
 * lambda is expected.
 */
package com.dravivan.android.common.compose.layout.shelves

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * @description Draws a rounded placeholder rectangle in the placeholder color
 */
internal class ShelfCollectionPlaceholderCanvas(
  private val placeholderColor: Color,
  private val textRadius: Float
) : (DrawScope) -> Unit {
  override fun invoke(drawScope: DrawScope) = drawScope.run {
    // With no size given, the rectangle spans the full draw size; textRadius sets both corner
    // radii.
    drawRoundRect(
      brush = SolidColor(placeholderColor),
      cornerRadius = CornerRadius(textRadius, textRadius)
    )
  }
}
