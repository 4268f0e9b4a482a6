/*
 * Wraps the Material 3 Switch with Prism defaults: colours from a CancellationState variation, an
 * optional thumb icon that follows checked, and a default or custom size. PreviewSwitch draws the
 * shared sample grid inside ZMPrismTheme in its default mode.
 */
package us.zoom.prism.compose.widgets.switches

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp


import us.zoom.prism.compose.theme.ThemeMode
import us.zoom.prism.compose.theme.ZMPrismTheme

@Composable
public fun ZMSwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    showIcon: Boolean = false,
    enabled: Boolean = true,
    variations: CancellationState = CancellationState.AccountDetails.MediumSegment,
    customSize: SwitchSize? = null,
) {
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        thumbContent =
            if (showIcon) {
                {
                    // The icon is picked from checked on each composition, so it flips as the
                    // value changes. The empty description gives the icon no spoken label of its
                    // own.
                    Icon(
                        imageVector = if (checked) SwitchCheckedIcon.imageVector() else SwitchUncheckedIcon.imageVector(),
                        contentDescription = ""
                    )
                }
            } else null,
        colors = variations.switchColors(),
        enabled = enabled,
        // Falls back to a 52 x 32 dp switch when no custom size is given.
        modifier = Modifier.size(customSize?.toDpSize() ?: DpSize(52.dp, 32.dp))
    )
}

@Composable
public fun PreviewSwitch(){
    // ThemeMode.Default is passed here, so the preview shows only the default theme.
    ZMPrismTheme(
        ThemeMode.Default,
        content = ZMPrismSwitchSingletons.content
    )
}
