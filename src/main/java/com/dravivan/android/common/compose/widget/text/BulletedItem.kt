/*
 * Lays out a bullet symbol and its text side by side in one row and exposes only the text to
 * accessibility services; a private preview stacks several styled examples.
 */
package com.dravivan.android.common.compose.widget.text

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

import com.dravivan.android.R
import com.dravivan.android.common.compose.ColorValue
import com.dravivan.android.core.common.compose.HeadspaceSpacing
import com.dravivan.android.common.compose.headspaceColors
import com.dravivan.android.common.compose.headspaceTypography
import com.dravivan.android.common.compose.spacing

/**
 * Bullet and text share the same style, so the symbol scales with the font; colors and gap can be
 * set apart, and the default symbol comes from a string resource.
 */
@Composable
fun BulletedItem(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = MaterialTheme.headspaceTypography.body_M,
    textColor: Color = ColorValue.defaultTextColor,
    bulletColor: Color = ColorValue.defaultTextColor,
    spacerSize: Dp = HeadspaceSpacing().small,
    bulletSymbol: String = stringResource(id = R.string.black_circle_symbol),
) {
    // clearAndSetSemantics drops the two Text nodes' own semantics and sets text as the row's
    // description, so a screen reader announces the item once without the bullet symbol.
    Row(
        modifier = modifier.clearAndSetSemantics { contentDescription = text }
    ) {
        Text(
            text = bulletSymbol,
            color = bulletColor,
            style = style
        )
        // The Row places the text after this fixed gap, so wrapped lines of long text stay
        // indented past the bullet rather than running under it.
        Spacer(Modifier.width(spacerSize))
        Text(
            text = text,
            color = textColor,
            style = style
        )
    }
}

/**
 * Shows five cases spaced by medium spacing: default, colored text, long wrapped text,
 * start-padded with a custom symbol, and a colored bullet.
 */
@Composable
private fun BulletedItemPreview() {
    Column {
        BulletedItem(
            text = "Short text Bullet item",
        )
        Spacer(Modifier.height(MaterialTheme.spacing.medium))
        BulletedItem(
            text = "Blue text Short text Bullet item",
            textColor = MaterialTheme.headspaceColors.primary,
        )
        Spacer(Modifier.height(MaterialTheme.spacing.medium))
        BulletedItem(
            text = "Long text Bullet item Long text Bullet item Long text Bullet item Long text Bullet item",
        )
        Spacer(Modifier.height(MaterialTheme.spacing.medium))
        BulletedItem(
            text = "Shifted text Bullet item",
            modifier = Modifier.padding(start = MaterialTheme.spacing.large),
            bulletSymbol = "➤"
        )
        Spacer(Modifier.height(MaterialTheme.spacing.medium))
        BulletedItem(
            text = "Blue bullet Long text Bullet item Long text Bullet item Long text Bullet item Long text Bullet item",
            bulletColor = MaterialTheme.headspaceColors.primary,
        )
    }
}
