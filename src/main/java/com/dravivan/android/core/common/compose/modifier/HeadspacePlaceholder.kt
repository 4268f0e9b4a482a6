package com.dravivan.android.core.common.compose.modifier

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.google.accompanist.placeholder.placeholder

/**
 * Used as an extension to remove conditional statement on composables being placeholders
 * Similar to conditional modifiers we define and use: [conditional]
 */
fun Modifier.placeholder(
    visible: Boolean,
    width: Dp = Dp.Unspecified,
    fraction: Float? = null,
    shape: Shape = RoundedCornerShape(50),
    color: Color? = null,
): Modifier = composed {
    // The theme's default color is read here, inside composed, so a color set on the call
    // overrides it.
    placeholder(
        visible = visible,
        // TODO: Hide colors object logic to visible to HeadspaceTheme? Or hide placeholder logic to HeadspaceTheme?
        color = color ?: HeadspaceTheme.colors.surfaceStronger,
        shape = shape,
    ).run {
        // Sizing applies only while the placeholder shows, so loaded content keeps its own width.
        // An explicit width wins over fraction; with neither, width is left unchanged.
        if (visible) {
            if (width != Dp.Unspecified)
                width(width)
            else if (fraction != null)
                fillMaxWidth(fraction)
            else this
        } else this
    }
}
