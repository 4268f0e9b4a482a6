package com.dravivan.android.common.compose.widget.button

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

import com.dravivan.android.R
import com.dravivan.android.core.common.compose.HeadspaceSpacing
import com.dravivan.android.core.common.compose.LocalHeadspaceColors
import com.dravivan.android.core.common.compose.LocalHeadspaceIconSize
import com.dravivan.android.common.compose.PreviewData

import com.dravivan.android.core.common.compose.HeadspaceTheme
import unnamed.headspaceTypography

/**
 * A text button that displays an icon followed by a text label, styled with Headspace's theme.
 *
 * Parameters:
 * - text: The [String] label to be displayed on the button.
 * - iconPainter: The [Painter] instance for the icon to be displayed.
 * - onClick: The callback triggered when the button is pressed.
 * - modifier: A [Modifier] instance applied to the button.
 * - textStyle: The [TextStyle] to apply to the button's text.
 * - spacerSize: The [Dp] size of the space between the icon and the text.
 * - iconTint: The [Color] applied to the icon.
 * - iconSize: The [Dp] size of the icon.
 *
 * Design features:
 * - Uses Headspace's typography, color, spacing and icon size defaults.
 */
@Composable
fun TextWithIconButton(
    text: String,
    iconPainter: Painter,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = headspaceTypography().label_S,
    spacerSize: Dp = HeadspaceSpacing().small_3xs,
    iconTint: Color = LocalHeadspaceColors.current.textWeak,
    iconSize: Dp = LocalHeadspaceIconSize.current.xS
) {
    // TextButton lays its content out in a row, so the order of the calls below is the on-screen
    // order: icon, gap, then label.
    TextButton(
        onClick = onClick,
        modifier = modifier
    ) {
        // The icon has no content description, so accessibility services announce the button by
        // its text label alone.
        Icon(
            // The icon size is given in Dp, so it already adapts to the screen density.
            modifier = Modifier.size(iconSize),
            painter = iconPainter,
            contentDescription = null,
            tint = iconTint
        )
        // Modifier.size sets both width and height, but within the row only the width separates
        // the icon from the text.
        Spacer(Modifier.size(spacerSize))
        Text(text = text, style = textStyle)
    }
}

@Composable
private fun TextWithIconButtonPreview() {
    HeadspaceTheme {
        // Only the three required arguments are passed, so the preview shows the default style,
        // spacing, tint and icon size.
        TextWithIconButton(text = PreviewData.faker.backToTheFuture().quote(),
            iconPainter = painterResource(id = R.drawable.ic_hs_settings_line_24),
            onClick = {})
    }
}
