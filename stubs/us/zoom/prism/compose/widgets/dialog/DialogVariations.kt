// Stand-in for the design system's dialog variations (served nowhere): the colours that the
// alert and full-screen dialogs read, from the theme in force.
package us.zoom.prism.compose.widgets.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import us.zoom.proguard.ZMPrismUI

class AlertDialogColors(val containerColor: Color, val titleColor: Color, val textColor: Color)

enum class CancellationState {
    AccountDetails;

    @Composable
    fun colors(): AlertDialogColors = ZMPrismUI.colors.let {
        AlertDialogColors(containerColor = it.surface, titleColor = it.onSurface, textColor = it.onSurface)
    }
}

class FullScreenDialogColors(val background: Color, val topBarBackground: Color, val icon: Color, val title: Color)

enum class ActivityDetails {
    Primary;

    @Composable
    fun colors(): FullScreenDialogColors = ZMPrismUI.colors.let {
        FullScreenDialogColors(background = it.background, topBarBackground = it.surface, icon = it.onSurface, title = it.onSurface)
    }
}
