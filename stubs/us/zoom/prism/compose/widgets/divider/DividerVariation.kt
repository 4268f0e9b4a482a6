// Stand-in for the design system's divider variations (served nowhere).
package us.zoom.prism.compose.widgets.divider

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import us.zoom.proguard.ZMPrismUI

enum class DividerVariation {
    Default, Strong;

    @Composable
    fun colors(): Color = if (this == Strong) ZMPrismUI.colors.onSurface else ZMPrismUI.colors.divider

    fun thickness(): Dp = if (this == Strong) 1.dp else 0.5.dp
}
