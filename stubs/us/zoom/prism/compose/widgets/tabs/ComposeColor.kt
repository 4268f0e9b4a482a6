// Stand-in for the design system's tab colours (served nowhere; the tabs import them
// under an unnamed class).
package us.zoom.prism.compose.widgets.tabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import us.zoom.proguard.ZMPrismUI

/** The tab row's colours, taken from the theme in force. */
object ComposeColor {
    val tabRowColor: Color
        @Composable get() = ZMPrismUI.colors.background

    val tabTextColor: Color
        @Composable get() = ZMPrismUI.colors.onSurface
}
