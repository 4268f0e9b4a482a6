// Stand-in for the design system's menu item variations (served nowhere).
package us.zoom.prism.compose.widgets.menu

import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import us.zoom.proguard.ZMPrismUI

enum class MenuVariation {
    Default, Destructive;

    @Composable
    fun colors(): MenuItemColors {
        val c = ZMPrismUI.colors
        val text = if (this == Destructive) Color(0xFFE02828) else c.onSurface
        return MenuDefaults.itemColors(textColor = text, leadingIconColor = text, trailingIconColor = text, disabledTextColor = c.disabled)
    }
}
