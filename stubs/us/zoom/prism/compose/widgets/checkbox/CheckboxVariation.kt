// Stand-in for the design system's checkbox variations (served nowhere).
package us.zoom.prism.compose.widgets.checkbox

import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import us.zoom.proguard.ZMPrismUI

enum class CheckboxVariation {
    Default;

    @Composable
    fun colors(): CheckboxColors {
        val c = ZMPrismUI.colors
        return CheckboxDefaults.colors(checkedColor = c.primary, uncheckedColor = c.onSurface, checkmarkColor = c.onPrimary, disabledCheckedColor = c.disabled)
    }
}
