/*
 * Draws a shaped surface over a shadow-colored band of height shadowHeight along its bottom edge.
 * The outer modifier chain paints the shadow and lifts the surface above it. The content lambda
 * gets a modifier clipped to the same shape.
 */
package com.dravivan.android.core.common.compose.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.paddingFromBaseline
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.MultipreviewAnnotations

@Composable
fun ShapeShadowSurface(
    modifier: Modifier = Modifier,
    shape: Shape,
    color: Color = HeadspaceTheme.colors.background,
    shadowHeight: Dp = HeadspaceTheme.spacing.small_3xs,
    clippedContent: @Composable (Modifier) -> Unit
) {
    // Order matters here. clip comes before background, so the shadow fill is cut to the shape.
    // padding comes after background, so the shadow covers the full area while the Surface is
    // drawn shadowHeight above the bottom. With 4.dp, a 4dp shadow band shows beneath the surface.
    Surface(
        modifier = modifier
            .wrapContentHeight()
            .clip(shape)
            .background(HeadspaceTheme.colors.shadow, shape = RectangleShape)
            .padding(bottom = shadowHeight),
        shape = shape,
        color = color
    ) {
        // Content that applies this modifier is cut to the same corners as the surface, so it does
        // not spill past the rounded edges.
        clippedContent(Modifier.clip(shape))
    }
}

@MultipreviewAnnotations
@Composable
private fun ShapeShadowSurfacePreview() = HeadspaceTheme {
    ShapeShadowSurface(
        shape = RoundedCornerShape(HeadspaceTheme.spacing.large),
        modifier = Modifier.padding(HeadspaceTheme.spacing.small)
    ) {
        Text(
            text = "When will way more people be able to do it? You will. Absolutely. It's the future.",
            modifier = it
                .padding(horizontal = HeadspaceTheme.spacing.large)
                .paddingFromBaseline(100.dp),
            style = HeadspaceTheme.typography.heading_XXL.copy(
                textAlign = TextAlign.Start,
                fontSize = 28.sp,
                lineHeight = 36.sp,
                letterSpacing = (-0.4).sp
            )
        )
    }
}
