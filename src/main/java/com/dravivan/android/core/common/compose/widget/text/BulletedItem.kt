/*
 * Draws one bulleted line of text in Compose, in two versions: one for plain text, and one that
 * passes the text and a span string to SingleSpanText. Both put an optional bullet symbol, a
 * fixed-width spacer and the text in a Row. Both replace the row's semantics so that screen
 * readers announce only the item text. A preview stacks sample items, with medium vertical spacers
 * between them.
 */
package com.dravivan.android.core.common.compose.widget.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme

/**
 * The bullet and the text share one style, so the bullet glyph grows with the text size. Both
 * colors default to Unspecified, so each Text falls back to the color in its style or its
 * surroundings.
 */
@Composable
fun BulletedItem(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = HeadspaceTheme.typography.body_M,
    textColor: Color = Color.Unspecified,
    bulletColor: Color = Color.Unspecified,
    spacerSize: Dp = HeadspaceTheme.spacing.small,
    bulletSymbol: String = stringResource(id = R.string.black_circle_symbol),
    showBullet: Boolean = true
) {
    // Accessibility reads only the item text, not the bullet symbol
    Row(
        modifier.clearAndSetSemantics {
            this.contentDescription = text
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom
    ) {
        // With showBullet false the spacer is skipped too, so the text starts right at the row's
        // start edge with no gap.
        if (showBullet) {
            Text(
                text = bulletSymbol,
                color = bulletColor,
                style = style
            )
            Spacer(modifier = Modifier.width(spacerSize))
        }
        Text(
            text = text,
            color = textColor,
            style = style
        )
    }
}

/**
 * This version has no textColor parameter, so SingleSpanText alone decides how the text and span
 * are colored.
 */
@Composable
fun BulletedItem(
    modifier: Modifier = Modifier,
    text: String,
    spanText: String,
    style: TextStyle = HeadspaceTheme.typography.body_M,
    bulletColor: Color = Color.Unspecified,
    spacerSize: Dp = HeadspaceTheme.spacing.small,
    bulletSymbol: String = stringResource(id = R.string.black_circle_symbol),
    showBullet: Boolean = true
) {
    // Bottom alignment lines the bullet up with the bottom of the tallest child. When the text
    // wraps to several lines, the bullet sits beside its last line.
    Row(
        modifier.clearAndSetSemantics {
            // Only text is set as the description and spanText is not appended. In the preview,
            // spanText is a substring of text.
            this.contentDescription = text
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom
    ) {
        if (showBullet) {
            Text(
                text = bulletSymbol,
                color = bulletColor,
                style = style
            )
            Spacer(modifier = Modifier.width(spacerSize))
        }
        SingleSpanText(text = text, spanText = spanText, style = style)
    }
}

@Preview
@Composable
private fun BulletedItemPreview() {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        BulletedItem(text = "Short text Bullet item")
        Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.medium))
        BulletedItem(
            text = "Blue text Short text Bullet item",
            textColor = HeadspaceTheme.colors.primary
        )
        Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.medium))
        BulletedItem(text = "Long text Bullet item Long text Bullet item Long text Bullet item Long text Bullet item")
        Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.medium))
        // The padding modifier applies to the whole Row, so the bullet and text shift together by
        // the large spacing.
        BulletedItem(
            modifier = Modifier.padding(start = HeadspaceTheme.spacing.large),
            text = "Shifted text Bullet item",
            bulletSymbol = "➤"
        )
        Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.medium))
        BulletedItem(
            text = "Blue bullet Long text Bullet item Long text Bullet item Long text Bullet item Long text Bullet item",
            bulletColor = HeadspaceTheme.colors.primary
        )

        Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.medium))
        // Passing spanText selects the second version, which renders through SingleSpanText.
        BulletedItem(
            text = "Sentence with a blue link",
            spanText = "blue link"
        )
    }
}
