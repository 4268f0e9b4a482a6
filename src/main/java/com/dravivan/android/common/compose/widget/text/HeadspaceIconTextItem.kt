package com.dravivan.android.common.compose.widget.text

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.res.painterResource

import com.dravivan.android.R
import com.dravivan.android.core.common.compose.HeadspaceSpacing
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.extensions.isLargeFontScale

/**
 * A composable function that represents an item with an icon and text.
 *
 * @param text The text to be displayed.
 * @param icon The resource ID of the icon to be displayed.
 * @param modifier A modifier to customize the appearance and behavior of the composable function.
 * @param style The text style applied to the displayed text.
 * @param textColor The color of the displayed text.
 * @param iconTint The tint color of the icon.
 * @param spacerSize The size of the spacer between the icon and text.
 */
@Composable
fun HeadspaceIconTextItem(
    text: String,
    @DrawableRes icon: Int,
    modifier: Modifier = Modifier,
    style: TextStyle = HeadspaceTheme.typography.label_S.copy(fontWeight = FontWeight.Bold),
    textColor: Color = Color.Unspecified,
    iconTint: Color = Color.Unspecified,
    spacerSize: Dp = HeadspaceSpacing().small
) {
    // Merging descendants makes the icon and the text one accessibility node. Setting its
    // description to the text means a screen reader announces the text once.
    Row(
        modifier = modifier.semantics(mergeDescendants = true) {
            contentDescription = text
        },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Enlarge the icon to keep it in proportion with scaled-up text
        val iconModifier = if (isLargeFontScale()) {
            // Modifier.scale changes only the drawing, not the measured size, so the row and
            // spacer keep the unscaled icon's footprint. The small top padding does add to the
            // layout height.
            Modifier
                .scale(1.5f)
                .padding(top = HeadspaceSpacing().small_2xs)
        } else {
            // This is a fresh Modifier, not the caller's modifier, which is already applied to the
            // Row.
            Modifier
        }
        // A null description keeps the icon from adding anything to the merged node.
        Icon(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = iconModifier,
            tint = iconTint
        )
        Spacer(modifier = Modifier.width(spacerSize))
        Text(
            text = text,
            color = textColor,
            style = style
        )
    }
}

@Composable
private fun HeadspaceIconTextItemPreview() {
    HeadspaceTheme {
        HeadspaceIconTextItem(
            text = "Icon Text item display item with spacer in between",
            icon = R.drawable.ic_hs_save_outline_16
        )
    }
}
