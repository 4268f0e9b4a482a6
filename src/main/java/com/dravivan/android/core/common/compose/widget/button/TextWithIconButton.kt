/*
 * Builds a text button whose content is a tinted icon, a gap, then the text. The text style, gap,
 * tint and icon size default to values read from HeadspaceTheme. A private preview renders it with
 * a search icon inside that theme.
 */
package com.dravivan.android.core.common.compose.widget.button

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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme

/**
 * A [TextButton] that places an Icon to the left of some text
 */
@Composable
fun TextWithIconButton(
    text: String,
    iconPainter: Painter,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = HeadspaceTheme.typography.label_S,
    spacerSize: Dp = HeadspaceTheme.spacing.small_3xs,
    iconTint: Color = HeadspaceTheme.colors.foregroundWeak,
    iconSize: Dp = HeadspaceTheme.iconSize.XS,
) {
    // Only the outer TextButton gets the caller's modifier, so padding or sizing passed in applies
    // to the whole button, while the icon and spacer each start from a fresh Modifier.
    TextButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        // The icon has no content description because the text carries the label. The size is
        // given in dp, so it already adapts to the screen density.
        Icon(
            modifier = Modifier.size(iconSize),
            painter = iconPainter,
            contentDescription = null,
            tint = iconTint,
        )
        // Modifier.size sets both width and height. Besides the gap between icon and text, a
        // spacerSize larger than the icon and text would also make the row taller.
        Spacer(modifier = Modifier.size(spacerSize))
        Text(
            text = text,
            style = textStyle,
        )
    }
}

@Preview
@Composable
private fun TextWithIconButtonPreview() {
    // The preview wraps the button in HeadspaceTheme and passes small_2xs instead of the default
    // small_3xs gap.
    HeadspaceTheme {
        TextWithIconButton(
            text = "Search",
            iconPainter = painterResource(id = R.drawable.icon_search),
            onClick = {},
            modifier = Modifier,
            textStyle = HeadspaceTheme.typography.label_S,
            spacerSize = HeadspaceTheme.spacing.small_2xs,
            iconSize = HeadspaceTheme.iconSize.XS,
        )
    }
}
