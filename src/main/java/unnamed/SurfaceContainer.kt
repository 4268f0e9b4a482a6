/*
 * Shape, colour and content pass straight through to the Material Surface. Only the border colour
 * is turned into a stroke.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import com.dravivan.android.core.common.compose.HeadspaceTheme

/**
 * A surface of the theme's colour with an optional one-point outline of the given colour.
 */
@Composable
fun SurfaceContainer(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = HeadspaceTheme.colors.surface,
    border: Color? = null,
    content: @Composable () -> Unit,
) {
    // A null border gives no stroke at all. Any colour gets the theme's xs border width.
    Surface(modifier = modifier, shape = shape, color = color, border = border?.let { BorderStroke(HeadspaceTheme.border.xs, it) }, content = content)
}
