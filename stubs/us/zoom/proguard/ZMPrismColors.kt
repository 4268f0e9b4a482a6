// Stand-in for the design system's colour set (us.zoom.proguard, served nowhere): the few roles
// that the widgets read, in a light and a dark set.
package us.zoom.proguard

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import us.zoom.prism.compose.theme.LocalZMPrismColors

data class ZMPrismColors(
    val background: Color = Color(0xFFFFFFFF),
    val backgroundSecondary: Color = Color(0xFFF7F9FA),
    val surface: Color = Color(0xFFFFFFFF),
    val onSurface: Color = Color(0xFF131619),
    val primary: Color = Color(0xFF0E72ED),
    val onPrimary: Color = Color(0xFFFFFFFF),
    val divider: Color = Color(0xFFDFE3E8),
    val disabled: Color = Color(0xFFBAC0C7),
) {
    companion object {
        val Light = ZMPrismColors()
        val Dark = ZMPrismColors(
            background = Color(0xFF131619),
            backgroundSecondary = Color(0xFF222325),
            surface = Color(0xFF222325),
            onSurface = Color(0xFFFFFFFF),
            primary = Color(0xFF4A9BFF),
            onPrimary = Color(0xFF131619),
            divider = Color(0xFF444B53),
            disabled = Color(0xFF6E7680),
        )
    }
}

/** The colours of the theme in force. */
object ZMPrismUI {
    val colors: ZMPrismColors
        @Composable get() = LocalZMPrismColors.current
}
