/*
 * Renders text with the first occurrence of a placeholder substring in bold, or as plain text if
 * the placeholder is absent. The preview wrapper takes text and placeholder from a parameter item
 * and uses the body_L style.
 */
package com.dravivan.android.core.common.compose.widget

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.dravivan.android.core.common.compose.HeadspaceTheme

@Composable
fun TextWithBoldPlaceholder(
    modifier: Modifier = Modifier,
    text: String,
    placeholder: String,
    style: TextStyle,
) {
    // indexOf finds only the first match, so later repeats stay regular. For text "Hi Sam" and
    // placeholder "Sam", the position is 3 and the bold range runs from 3 to 6, end exclusive.
    val placeholderPos = text.indexOf(placeholder)
    if (placeholderPos == -1) {
        Text(
            text = text,
            modifier = modifier,
            style = style,
        )
    } else {
        // An empty placeholder matches at 0 and gives an empty range, so no text is bold.
        Text(
            text = AnnotatedString(
                text,
                spanStyles = listOf(
                    AnnotatedString.Range(
                        item = SpanStyle(fontWeight = FontWeight.Bold),
                        start = placeholderPos,
                        end = placeholderPos + placeholder.length,
                    )
                )
            ),
            modifier = modifier,
            style = style,
        )
    }
}

@Composable
fun TextWithBoldPlaceholderPreview(
    parameters: TextWithBoldPlaceholderPreviewParameterProvider.Item,
) = TextWithBoldPlaceholder(
    text = parameters.text,
    placeholder = parameters.placeholder,
    style = HeadspaceTheme.typography.body_L,
)
