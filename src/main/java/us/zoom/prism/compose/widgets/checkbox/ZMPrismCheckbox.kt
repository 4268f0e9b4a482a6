/*
 * Wraps the Material 3 tri-state checkbox so callers choose a CheckboxVariation rather than raw
 * colors. A light-theme preview shows the three toggle states.
 */
package us.zoom.prism.compose.widgets.checkbox

import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.prism.compose.theme.ThemeMode

@Composable
fun ZMCheckbox(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    variation: CheckboxVariation = CheckboxVariation.Default,
    state: ToggleableState,
    onClick: () -> Unit
) {
    val colors = variation.colors()
    // The caller owns state. The checkbox never changes it, so onClick must update the state
    // passed in or the box keeps its current look.
    TriStateCheckbox(
        state = state,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = colors,
    )
}

@Composable
fun PreviewCheckbox() {
    ZMPrismTheme(flavor = ThemeMode.Light) {
        // Shows one checkbox for each ToggleableState value. The empty onClick handlers keep each
        // one fixed.
        ZMCheckbox(
            state = ToggleableState.Indeterminate,
            onClick = { }
        )
        ZMCheckbox(
            state = ToggleableState.On,
            onClick = { }
        )
        ZMCheckbox(
            state = ToggleableState.Off,
            onClick = { }
        )
    }
}
