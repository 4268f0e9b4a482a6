/*
 * Draws a Material 3 divider whose color and thickness both come from the chosen DividerVariation,
 * so callers never pass raw values.
 */
package us.zoom.prism.compose.widgets.divider

import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ZMDivider(
    modifier: Modifier = Modifier,
    variation: DividerVariation = DividerVariation.Default
) {
    Divider(
        modifier = modifier,
        color = variation.colors(),
        thickness = variation.thickness()
    )
}
