/*
 * Holds three composable lambdas that each lay out one family of buttons, read the background
 * colour from ZMPrismTheme.colors and paint it behind a Column of Rows. The families are plain
 * labelled buttons, icon-only buttons and buttons with both a label and an icon. Every lambda
 * separates neighbours with a 10 dp Spacer, using width Spacers inside a Row and height Spacers
 * between Rows. Every button gets a no-op onClick, so tapping changes nothing, and the buttons
 * differ only in size, style and the enabled flag. The lambdas are var fields of a singleton, so
 * reassigning one changes what every later caller composes.
 */
package us.zoom.prism.compose.widgets.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import unnamed.IconButtonPreviewIcon
import unnamed.LabelIconButtonPreviewIcon

import us.zoom.proguard.ZMPrismTheme

// Preview content showing the button variants side by side.
object `ComposableSingletons$ZMPrismButtonKt` {

    // Text buttons: styles in the first two rows, sizes in the last two (the last one disabled).
    var lambda1: @Composable () -> Unit = {
        Column(modifier = Modifier.background(ZMPrismTheme.colors.background, RectangleShape)) {
            // Each lambda declares its own spacing, so changing this value alters only this grid,
            // both the horizontal and the vertical gaps.
            val spacing = 10.dp
            // This Row passes no verticalAlignment, so it uses Row's default of Alignment.Top,
            // unlike the icon rows further down.
            Row {
                // Size stays Large across the first two rows, so only the style value changes
                // between neighbours.
                ZMPrismButton(modifier = Modifier, size = ZMPrismButtonSize.Large, style = ZMPrismButtonStyle.Filled, text = "Label", onClick = {})
                Spacer(modifier = Modifier.width(spacing))
                ZMPrismButton(modifier = Modifier, size = ZMPrismButtonSize.Large, style = ZMPrismButtonStyle.Outlined, text = "Label", onClick = {})
                Spacer(modifier = Modifier.width(spacing))
                ZMPrismButton(modifier = Modifier, size = ZMPrismButtonSize.Large, style = ZMPrismButtonStyle.Borderless, text = "Label", onClick = {})
            }
            // The height Spacer is the only vertical gap, because Column has no spacedBy
            // arrangement here.
            Spacer(modifier = Modifier.height(spacing))
            Row {
                // This row keeps the same size and label and swaps in the Primary, Secondary and
                // Tertiary style values.
                ZMPrismButton(modifier = Modifier, size = ZMPrismButtonSize.Large, style = ZMPrismButtonStyle.Primary, text = "Label", onClick = {})
                Spacer(modifier = Modifier.width(spacing))
                ZMPrismButton(modifier = Modifier, size = ZMPrismButtonSize.Large, style = ZMPrismButtonStyle.Secondary, text = "Label", onClick = {})
                Spacer(modifier = Modifier.width(spacing))
                ZMPrismButton(modifier = Modifier, size = ZMPrismButtonSize.Large, style = ZMPrismButtonStyle.Tertiary, text = "Label", onClick = {})
            }
            Spacer(modifier = Modifier.height(spacing))
            // Sizes step down from Large to Small at a fixed Filled style, and with the default
            // top alignment the smaller buttons hang from the top edge instead of centring.
            Row {
                ZMPrismButton(modifier = Modifier, size = ZMPrismButtonSize.Large, style = ZMPrismButtonStyle.Filled, text = "Label", onClick = {})
                Spacer(modifier = Modifier.width(spacing))
                ZMPrismButton(modifier = Modifier, size = ZMPrismButtonSize.Medium, style = ZMPrismButtonStyle.Filled, text = "Label", onClick = {})
                Spacer(modifier = Modifier.width(spacing))
                ZMPrismButton(modifier = Modifier, size = ZMPrismButtonSize.Small, style = ZMPrismButtonStyle.Filled, text = "Label", onClick = {})
            }
            Spacer(modifier = Modifier.height(spacing))
            Row {
                // The enabled = false flag is passed only in this row; the other calls leave
                // enabled to ZMPrismButton's default.
                ZMPrismButton(modifier = Modifier, enabled = false, size = ZMPrismButtonSize.Large, style = ZMPrismButtonStyle.Filled, text = "Label", onClick = {})
                Spacer(modifier = Modifier.width(spacing))
                ZMPrismButton(modifier = Modifier, enabled = false, size = ZMPrismButtonSize.Medium, style = ZMPrismButtonStyle.Filled, text = "Label", onClick = {})
                Spacer(modifier = Modifier.width(spacing))
                ZMPrismButton(modifier = Modifier, enabled = false, size = ZMPrismButtonSize.Small, style = ZMPrismButtonStyle.Filled, text = "Label", onClick = {})
            }
            Spacer(modifier = Modifier.height(spacing))
            // The fillMaxWidth modifier makes this button take the Column's full allowed width,
            // which also widens the Column and its painted background to that width.
            ZMPrismButton(modifier = Modifier.fillMaxWidth(), size = ZMPrismButtonSize.Large, style = ZMPrismButtonStyle.Filled, text = "Label", onClick = {})
        }
    }

    // Icon buttons: each style shown enabled and disabled.
    var lambda2: @Composable () -> Unit = {
        Column(modifier = Modifier.background(ZMPrismTheme.colors.background, RectangleShape)) {
            val spacing = 10.dp
            // CenterVertically lines up the Small and Medium icons on the centre line of the Large
            // one, because their heights differ.
            Row(verticalAlignment = Alignment.CenterVertically) {
                // IconButtonPreviewIcon.create() is called separately for each button instead of
                // once for the whole grid.
                ZMPrismIconButton(modifier = Modifier, size = ZMPrismIconButtonSize.Large, style = ZMPrismIconButtonStyle.Filled, icon = IconButtonPreviewIcon.create(), onClick = {})
                Spacer(modifier = Modifier.width(spacing))
                ZMPrismIconButton(modifier = Modifier, size = ZMPrismIconButtonSize.Medium, style = ZMPrismIconButtonStyle.Filled, icon = IconButtonPreviewIcon.create(), onClick = {})
                Spacer(modifier = Modifier.width(spacing))
                ZMPrismIconButton(modifier = Modifier, size = ZMPrismIconButtonSize.Small, style = ZMPrismIconButtonStyle.Filled, icon = IconButtonPreviewIcon.create(), onClick = {})
            }
            Spacer(modifier = Modifier.height(spacing))
            // The sizes match the row above in the same order, so each disabled button sits
            // directly under its enabled twin.
            Row(verticalAlignment = Alignment.CenterVertically) {
                ZMPrismIconButton(modifier = Modifier, enabled = false, size = ZMPrismIconButtonSize.Large, style = ZMPrismIconButtonStyle.Filled, icon = IconButtonPreviewIcon.create(), onClick = {})
                Spacer(modifier = Modifier.width(spacing))
                ZMPrismIconButton(modifier = Modifier, enabled = false, size = ZMPrismIconButtonSize.Medium, style = ZMPrismIconButtonStyle.Filled, icon = IconButtonPreviewIcon.create(), onClick = {})
                Spacer(modifier = Modifier.width(spacing))
                ZMPrismIconButton(modifier = Modifier, enabled = false, size = ZMPrismIconButtonSize.Small, style = ZMPrismIconButtonStyle.Filled, icon = IconButtonPreviewIcon.create(), onClick = {})
            }
            Spacer(modifier = Modifier.height(spacing))
            // The Outlined pair of rows repeats the Filled pair above, with only the style value
            // changed.
            Row(verticalAlignment = Alignment.CenterVertically) {
                ZMPrismIconButton(modifier = Modifier, size = ZMPrismIconButtonSize.Large, style = ZMPrismIconButtonStyle.Outlined, icon = IconButtonPreviewIcon.create(), onClick = {})
                Spacer(modifier = Modifier.width(spacing))
                ZMPrismIconButton(modifier = Modifier, size = ZMPrismIconButtonSize.Medium, style = ZMPrismIconButtonStyle.Outlined, icon = IconButtonPreviewIcon.create(), onClick = {})
                Spacer(modifier = Modifier.width(spacing))
                ZMPrismIconButton(modifier = Modifier, size = ZMPrismIconButtonSize.Small, style = ZMPrismIconButtonStyle.Outlined, icon = IconButtonPreviewIcon.create(), onClick = {})
            }
            Spacer(modifier = Modifier.height(spacing))
            // Disabled Outlined buttons use the same size order, again giving one column per size.
            Row(verticalAlignment = Alignment.CenterVertically) {
                ZMPrismIconButton(modifier = Modifier, enabled = false, size = ZMPrismIconButtonSize.Large, style = ZMPrismIconButtonStyle.Outlined, icon = IconButtonPreviewIcon.create(), onClick = {})
                Spacer(modifier = Modifier.width(spacing))
                ZMPrismIconButton(modifier = Modifier, enabled = false, size = ZMPrismIconButtonSize.Medium, style = ZMPrismIconButtonStyle.Outlined, icon = IconButtonPreviewIcon.create(), onClick = {})
                Spacer(modifier = Modifier.width(spacing))
                ZMPrismIconButton(modifier = Modifier, enabled = false, size = ZMPrismIconButtonSize.Small, style = ZMPrismIconButtonStyle.Outlined, icon = IconButtonPreviewIcon.create(), onClick = {})
            }
        }
    }

    // Label-with-icon buttons: one row per style, the last button of each row disabled.
    var lambda3: @Composable () -> Unit = {
        Column(modifier = Modifier.background(ZMPrismTheme.colors.background, RectangleShape)) {
            val spacing = 10.dp
            // This row orders the sizes Medium, Small, Large rather than by size, so neighbours do
            // not shrink or grow steadily.
            Row(verticalAlignment = Alignment.CenterVertically) {
                ZMPrismLabelIconButton(modifier = Modifier, style = ZMPrismLabelIconButtonStyle.Filled, size = ZMPrismLabelIconButtonSize.Medium, text = "Label", icon = LabelIconButtonPreviewIcon.create(), onClick = {})
                Spacer(modifier = Modifier.width(spacing))
                ZMPrismLabelIconButton(modifier = Modifier, style = ZMPrismLabelIconButtonStyle.Filled, size = ZMPrismLabelIconButtonSize.Small, text = "Label", icon = LabelIconButtonPreviewIcon.create(), onClick = {})
                Spacer(modifier = Modifier.width(spacing))
                ZMPrismLabelIconButton(modifier = Modifier, style = ZMPrismLabelIconButtonStyle.Filled, size = ZMPrismLabelIconButtonSize.Large, text = "Label", icon = LabelIconButtonPreviewIcon.create(), onClick = {})
                Spacer(modifier = Modifier.width(spacing))
                // The fourth button repeats the third, Large and Filled, with enabled = false, so
                // the pair shows one size in both states.
                ZMPrismLabelIconButton(modifier = Modifier, enabled = false, style = ZMPrismLabelIconButtonStyle.Filled, size = ZMPrismLabelIconButtonSize.Large, text = "Label", icon = LabelIconButtonPreviewIcon.create(), onClick = {})
            }
            Spacer(modifier = Modifier.height(spacing))
            // The Outlined row follows the same four-button pattern as the Filled row, keeping the
            // two rows aligned column by column.
            Row(verticalAlignment = Alignment.CenterVertically) {
                ZMPrismLabelIconButton(modifier = Modifier, style = ZMPrismLabelIconButtonStyle.Outlined, size = ZMPrismLabelIconButtonSize.Medium, text = "Label", icon = LabelIconButtonPreviewIcon.create(), onClick = {})
                Spacer(modifier = Modifier.width(spacing))
                ZMPrismLabelIconButton(modifier = Modifier, style = ZMPrismLabelIconButtonStyle.Outlined, size = ZMPrismLabelIconButtonSize.Small, text = "Label", icon = LabelIconButtonPreviewIcon.create(), onClick = {})
                Spacer(modifier = Modifier.width(spacing))
                ZMPrismLabelIconButton(modifier = Modifier, style = ZMPrismLabelIconButtonStyle.Outlined, size = ZMPrismLabelIconButtonSize.Large, text = "Label", icon = LabelIconButtonPreviewIcon.create(), onClick = {})
                Spacer(modifier = Modifier.width(spacing))
                // Only the enabled flag differs from the button just before it, as in the Filled
                // row.
                ZMPrismLabelIconButton(modifier = Modifier, enabled = false, style = ZMPrismLabelIconButtonStyle.Outlined, size = ZMPrismLabelIconButtonSize.Large, text = "Label", icon = LabelIconButtonPreviewIcon.create(), onClick = {})
            }
        }
    }
}
