/*
 * Wraps the library placeholder so it takes its color from the theme's surfaceStronger and its
 * default shape is a pill (50 percent corners). It can also fix the element's width while the
 * placeholder shows.
 */
package com.dravivan.android.common.compose.modifier

import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.google.accompanist.placeholder.placeholder

fun Modifier.placeholder(
    visible: Boolean,
    width: Dp = Dp.Unspecified,
    shape: Shape = RoundedCornerShape(50),
): Modifier = composed {
    val colors = HeadspaceTheme.colors
    // This resolves to the library overload rather than recursing, because only that one has a
    // color parameter.
    val placeholderModifier = this.placeholder(visible = visible, color = colors.surfaceStronger, shape = shape)
    // A fixed width only applies while the placeholder is shown
    if (visible && width != Dp.Unspecified) {
        placeholderModifier.width(width)
    } else {
        placeholderModifier
    }
}
