// Stand-in for the design system's switch variations, size and thumb icons (served nowhere).
package us.zoom.prism.compose.widgets.switches

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import us.zoom.proguard.ZMPrismUI

sealed class CancellationState {
    @Composable
    fun switchColors(): SwitchColors {
        val c = ZMPrismUI.colors
        return SwitchDefaults.colors(checkedTrackColor = c.primary, checkedThumbColor = c.onPrimary, uncheckedTrackColor = c.backgroundSecondary, uncheckedThumbColor = c.onSurface)
    }

    sealed class AccountDetails : CancellationState() {
        object MediumSegment : AccountDetails()
    }
}

data class SwitchSize(val width: Dp, val height: Dp) {
    fun toDpSize() = DpSize(width, height)
}

object SwitchCheckedIcon {
    fun imageVector(): ImageVector = Icons.Filled.Check
}

object SwitchUncheckedIcon {
    fun imageVector(): ImageVector = Icons.Filled.Close
}
