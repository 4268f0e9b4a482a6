// Stand-in for the design system's colour accessor (us.zoom.proguard, served nowhere): the
// colours of the theme in force, as functions.
package us.zoom.proguard

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class PrismThemeColors private constructor(private val colors: ZMPrismColors) {
    fun background(): Color = colors.background

    companion object {
        @Composable
        fun current() = PrismThemeColors(ZMPrismUI.colors)
    }
}
