/*
 * Builds a fixed grid of six ZMCheckbox instances. A Column stacks two Rows separated by a 10 dp
 * gap. Each Row places Off, On and Indeterminate boxes left to right, with 10 dp spacers between
 * them. Every state is a literal and every onClick is empty, so tapping a box never changes what
 * is drawn. All six use CheckboxVariation.Default.
 */
package us.zoom.prism.compose.widgets.checkbox

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import us.zoom.proguard.ZMPrismUI

/**
 * Two rows of checkboxes showing every toggle state; the second row passes enabled = false.
 */
@Composable
fun CheckboxContent() {
    // The ZMPrismUI.colors.background fill sits behind both rows.
    Column(
        modifier = Modifier
            .background(ZMPrismUI.colors.background,shape = RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Children are centered vertically within the row and packed from the start edge.
        Row(horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {
            // enabled is not passed here, so the ZMCheckbox default applies; only the second row
            // sets it explicitly.
            ZMCheckbox(
                modifier = Modifier,
                variation = CheckboxVariation.Default,
                state = ToggleableState.Off,
                onClick = {}
            )
            // The same 10 dp width is used between every pair of boxes in both rows, so the two
            // rows keep identical horizontal spacing.
            Spacer(Modifier.width(10.dp))
            ZMCheckbox(
                modifier = Modifier,
                variation = CheckboxVariation.Default,
                state = ToggleableState.On,
                onClick = {}
            )
            Spacer(Modifier.width(10.dp))
            ZMCheckbox(
                modifier = Modifier,
                variation = CheckboxVariation.Default,
                state = ToggleableState.Indeterminate,
                onClick = {},
            )
        }
        // Vertical 10 dp gap between the enabled row and the disabled row.
        Spacer(Modifier.height(10.dp))
        Row(horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {
            // The three states repeat in the same order as the first row, so each disabled box
            // sits under its enabled counterpart.
            ZMCheckbox(
                modifier = Modifier,
                enabled = false,
                variation = CheckboxVariation.Default,
                state = ToggleableState.Off,
                onClick = {}
            )
            Spacer(Modifier.width(10.dp))
            ZMCheckbox(
                modifier = Modifier,
                enabled = false,
                variation = CheckboxVariation.Default,
                state = ToggleableState.On,
                onClick = {}
            )
            Spacer(Modifier.width(10.dp))
            ZMCheckbox(
                modifier = Modifier,
                enabled = false,
                variation = CheckboxVariation.Default,
                state = ToggleableState.Indeterminate,
                onClick = {},
            )
        }
    }
}
