package com.dravivan.android.core.common.compose.widget.text

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.MultipreviewAnnotations
import com.dravivan.android.core.common.extensions.getResponsiveFont

@Composable
fun LeadingIcon(
    @DrawableRes iconResId: Int,
    modifier: Modifier = Modifier,
    iconTint: Color = HeadspaceTheme.colors.foregroundWeak,
    iconSize: Dp = HeadspaceTheme.iconSize.XXS,
    contentDescription: String? = null
) {
    Icon(
        painter = painterResource(id = iconResId),
        contentDescription = contentDescription,
        modifier = modifier.size(iconSize.getResponsiveFont()),
        tint = iconTint,
    )
}

/**
 *  @param text The text which will appear to the right of the icons.
 *  @param textStyle The style of the text.
 *  @param textColor The color of the text.
 *  @param textAlign How to align the text horizontally by setting the
 *  alignment property of the text's bounding box in relation to the box's
 *  width.
 *  @param overflow How visual overflow should be handled.
 *  @param icons The icons to be added to the front of the text. Their placeholders are sized to [iconSize].
 */
@Composable
fun TextWithLeadingIcons(
    text: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = HeadspaceTheme.typography.body_S,
    textColor: Color = HeadspaceTheme.colors.foreground,
    iconSize: Dp = HeadspaceTheme.iconSize.XXS,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    @SuppressLint("ComposableParamOrder") vararg icons: @Composable () -> Unit
) {
    // Create a map of text tags and their composables
    val iconMap = icons.mapIndexed { index, icon ->
        "icon${index}" to InlineTextContent(
            Placeholder(
                width = iconSize.value.sp,
                height = iconSize.value.sp,
                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
            )
        ) {
            // The icon is drawn inside a placeholder sized from iconSize's number as sp, so 16.dp
            // becomes 16.sp and scales with the font.
            icon()
        }
    }.toMap()

    // Icons appear in vararg order because toMap keeps insertion order. The tags "icon0", "icon1"…
    // are unique, so no icon is dropped as a duplicate key.
    val annotatedString = buildAnnotatedString {
        // Adds icon composables as tagged placeholders
        iconMap.keys.forEach { tag ->
            appendInlineContent(tag, "\uFFFD")
            // A non-breaking space after each icon keeps it on the same line as whatever follows,
            // so a wrap never leaves an icon alone at a line end.
            append("\u00A0")
        }

        // With no icons, the string is just the text and the inline content map is empty.
        append(text)
    }

    Text(
        text = annotatedString,
        modifier = modifier,
        color = textColor,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        inlineContent = iconMap,
        style = textStyle,
    )
}

@MultipreviewAnnotations
@Composable
private fun TextWithLeadingIconPreview() {
    HeadspaceTheme {
        TextWithLeadingIcons(
            text = "Hello, world!",
            iconSize = HeadspaceTheme.iconSize.M,
            icons = *arrayOf<@Composable () -> Unit>({
                LeadingIcon(
                    iconResId = com.dravivan.android.core.common.R.drawable.ic_time_dp,
                    iconTint = Color.White
                )
            })
        )
    }
}

@MultipreviewAnnotations
@Composable
private fun TextWithEmptyLeadingIconListPreview() {
    HeadspaceTheme {
        // This checks the path where no icons are given.
        TextWithLeadingIcons(
            text = "Works with empty list",
            icons = *emptyArray()
        )
    }
}
