// Stand-in for the design system's bottom sheet page styles (served nowhere): the colours that
// the sheets read, from the theme in force.
package us.zoom.prism.compose.widgets.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import us.zoom.proguard.ZMPrismUI

enum class ThemePageStyle {
    Default;

    @Composable
    fun getSheetBackgroundColor(): Color = ZMPrismUI.colors.surface

    @Composable
    fun getStandardSheetBackgroundColor(): Color = ZMPrismUI.colors.backgroundSecondary

    @Composable
    fun getDragHandleColor(): Color = ZMPrismUI.colors.divider

    @Composable
    fun getHeaderColor(): Color = ZMPrismUI.colors.onSurface
}
