/*
 * Wraps the Material 3 RadioButton so that its colors come from a RadioButtonVariations value
 * instead of being passed in directly, and provides a design-time preview. ZMRadioButton passes
 * selected, onClick, modifier and enabled through unchanged and adds only the colors from
 * variation.getRadioButtonColors(). Selection state is not stored here, so callers must keep it
 * and change it in onClick. The preview draws the wrapper inside a light ZMPrismTheme as a
 * two-by-two grid.
 */
package us.zoom.prism.compose.widgets.radiobutton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import us.zoom.prism.compose.theme.ThemeMode
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.proguard.ZMPrismUI

/**
 * ZoomPrism RadioButton component
 * A compose radio button with ZM rules
 *
 * @param modifier Modifier to apply to this layout node.
 * @param enabled whether the component is enabled or grayed out
 * @param variation Defines the visual style to be applied based on its semantic meaning,
 * @param selected whether this radiobutton is selected or not
 * @param onClick called when this radiobutton is clicked.
 */
@Composable
fun ZMRadioButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    variation: RadioButtonVariations = RadioButtonVariations.AccountDetails.MediumSegment,
    selected: Boolean,
    onClick: () -> Unit,
){
    // Colors are looked up from the variation on every recomposition, so changing the variation
    // changes only the colors. With enabled set to false, the Material RadioButton uses its
    // disabled colors and ignores clicks.
    RadioButton(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = variation.getRadioButtonColors()
    )
}

/**
 * Visual preview
 */
@Preview
@Composable
fun PreviewRadioButton()
{
    // The light flavor is fixed, so the preview shows only light colors. The column background
    // reads ZMPrismUI.colors inside the theme's content, so the buttons sit on the theme's own
    // background color.
    ZMPrismTheme(
        flavor = ThemeMode.Light,
        content = {
            // Shows ZMRadioButton in every enabled/selected combination
            val spacerSize = 10.dp

            Column(
                modifier = Modifier.background(
                    color = ZMPrismUI.colors.background,
                    shape = RectangleShape
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // First row holds enabled buttons, selected on the left and unselected on the
                // right.
                Row (
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Because selected is fixed and onClick is empty, tapping a button in the
                    // preview never changes what it draws.
                    ZMRadioButton(
                        modifier = Modifier,
                        enabled = true,
                        variation = RadioButtonVariations.AccountDetails.MediumSegment,
                        selected = true,
                        onClick = {}
                    )
                    // The same 10.dp spacerSize sets the gap between buttons here and the gap
                    // between rows at the vertical spacer below.
                    Spacer(Modifier.width(spacerSize))
                    ZMRadioButton(
                        modifier = Modifier,
                        enabled = true,
                        variation = RadioButtonVariations.AccountDetails.MediumSegment,
                        selected = false,
                        onClick = {}
                    )
                }
                Spacer(Modifier.height(spacerSize))
                // Second row repeats the first with enabled false, showing the disabled colors for
                // both the selected and unselected states.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    ZMRadioButton(
                        modifier = Modifier,
                        enabled = false,
                        variation = RadioButtonVariations.AccountDetails.MediumSegment,
                        selected = true,
                        onClick = {}
                    )
                    Spacer(Modifier.width(spacerSize))
                    ZMRadioButton(
                        modifier = Modifier,
                        enabled = false,
                        variation = RadioButtonVariations.AccountDetails.MediumSegment,
                        selected = false,
                        onClick = {}
                    )
                }
            }
        }
    )
}
