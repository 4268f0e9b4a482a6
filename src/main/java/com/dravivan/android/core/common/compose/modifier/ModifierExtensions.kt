/*
 * Small Modifier helpers: clipping with a bottom cutout, applying a modifier only when a condition
 * holds, converting dp to pixels, and reporting whether a node lies fully inside the screen.
 */
package com.dravivan.android.core.common.compose.modifier

import android.content.res.Configuration
import android.content.res.Resources
import android.util.TypedValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.Density
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.shape.HeadspaceBottomCutoutShape

fun Modifier.clipImageWithBottomCutout(
    currentLocalDensity: Density,
): Modifier {
    // The cutout depth is the theme's large_xl spacing turned into pixels with the caller's
    // density, since the shape is built from a pixel value.
    val cutoutDepth = with(currentLocalDensity) {
        HeadspaceTheme.spacing.large_xl.toPx()
    }

    return this.clip(
        shape = HeadspaceBottomCutoutShape(cutoutDepth),
    )
}

inline fun Modifier.conditional(
    condition: Boolean,
    modifier: Modifier.() -> Modifier,
): Modifier {
    return if (condition) {
        // The lambda runs on a fresh empty Modifier and its result is appended with then, so it
        // cannot see or drop the modifiers already on this.
        then(modifier(Modifier))
    } else {
        this
    }
}

/**
 * Converts dp to pixels with the system display metrics rather than the composition's Density; for
 * example, 360 at density 3 gives 1080f.
 */
val Number.toPx get() = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    this.toFloat(),
    Resources.getSystem().displayMetrics,
)

/**
 * Reports through [onVisibilityChanged] whether the composable assigned to the modifier is fully visible.
 *
 * Partial visibility will result in a false response.
 */
inline fun Modifier.onVisibilityChange(
    configuration: Configuration,
    crossinline onVisibilityChanged: (Boolean) -> Unit,
): Modifier {
    return this.onGloballyPositioned {
        val size = it.size
        val position = it.positionInRoot()
        val positionX = position.x
        val positionY = position.y
        val screenWidth = configuration.screenWidthDp.toPx
        val screenHeight = configuration.screenHeightDp.toPx
        // Compares root-relative bounds with the screen size in pixels. A 200px-wide node at x =
        // 900 on a 1080px screen ends at 1100, so it counts as not visible. The callback fires on
        // every positioning pass, even when the value has not changed.
        val visible =
            positionX >= 0 &&
                positionY >= 0 &&
                positionX + size.width <= screenWidth &&
                positionY + size.height <= screenHeight
        onVisibilityChanged(visible)
    }
}
