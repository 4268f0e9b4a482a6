/*
 * Draws an icon, a fixed gap and a text label in one vertically centred row, scaling the icon by
 * the user's font scale so it keeps pace with the text. Default style, spacing, tint and icon size
 * come from the Headspace theme at the call site.
 */
package com.dravivan.android.common.compose.widget.text

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.dravivan.android.core.common.compose.HeadspaceSpacing
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.LocalHeadspaceColors
import com.dravivan.android.core.common.compose.LocalHeadspaceIconSize

@Composable
fun TextWithScalableIcon(
    text: String,
    iconPainter: Painter,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = HeadspaceTheme.typography.label_S,
    spacerSize: Dp = HeadspaceSpacing().small_3xs,
    iconTint: Color = LocalHeadspaceColors.current.textWeak,
    iconSize: Dp = LocalHeadspaceIconSize.current.xS,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        // The icon is decorative, so it has no content description. Its size is iconSize times
        // fontScale: for example, a 16.dp icon at font scale 1.5 becomes 24.dp.
        Icon(
            painter = iconPainter,
            contentDescription = null,
            // Icon size follows the user's font scale
            modifier = Modifier.composed { size(iconSize * LocalDensity.current.fontScale) },
            tint = iconTint
        )

        // Sets the horizontal gap between icon and text, which does not scale with font size.
        Spacer(modifier = Modifier.size(spacerSize))

        Text(
            text = text,
            style = textStyle
        )
    }
}

/**
 * Renders the preview twice, once with the default UI mode and once in night mode.
 */
@Composable
@Preview(showBackground = true)
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
private fun TextWithScalableIconPreview() {
    HeadspaceTheme {
    }
}
