// Stand-in for the design system's radio button variations (served nowhere).
package us.zoom.prism.compose.widgets.radiobutton

import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import us.zoom.proguard.ZMPrismUI

sealed class RadioButtonVariations {
    @Composable
    fun getRadioButtonColors(): RadioButtonColors {
        val c = ZMPrismUI.colors
        return RadioButtonDefaults.colors(selectedColor = c.primary, unselectedColor = c.onSurface, disabledSelectedColor = c.disabled, disabledUnselectedColor = c.disabled)
    }

    sealed class AccountDetails : RadioButtonVariations() {
        object MediumSegment : AccountDetails()
    }
}
