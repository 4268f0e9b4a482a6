package us.zoom.prism.compose.widgets.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import unnamed.w70
import us.zoom.prism.compose.widgets.button.ZMPrismButton
import us.zoom.prism.compose.widgets.button.ButtonVariation
import us.zoom.prism.compose.widgets.button.ButtonSize

// Content placed inside ZMFullScreenDialog: a centered button.
internal val fullScreenDialogContent: @Composable w70.() -> Unit = {
    ZMPrismButton(
        modifier = Modifier.align(alignment = Alignment.Center),
        variation = ButtonVariation.Default,
        size = ButtonSize.Default,
        text = "Dialog Content",
        onClick = { }
    )
}
