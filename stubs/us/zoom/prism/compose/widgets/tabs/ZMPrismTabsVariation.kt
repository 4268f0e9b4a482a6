// Stand-in for the design system's tab variations (served nowhere): the colours that the tabs
// read, from the theme in force.
package us.zoom.prism.compose.widgets.tabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import us.zoom.proguard.ZMPrismUI

enum class ZMPrismTabsVariation {
    MEDIUM;

    @Composable
    fun selectedColor(): Color = ZMPrismUI.colors.primary

    @Composable
    fun unselectedColor(): Color = ZMPrismUI.colors.onSurface

    @Composable
    fun indicatorColor(): Color = ZMPrismUI.colors.primary

    @Composable
    fun dividerColor(): Color = ZMPrismUI.colors.divider
}
