/*
 * Renders text with one occurrence of a placeholder substring in bold, and falls back to plain
 * Text when the placeholder is absent. A preview feeds it strings from a parameter provider, using
 * the theme's body_L style.
 */
package com.dravivan.android.common.compose.widget

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.dravivan.android.common.compose.LocalHeadspaceTypography

@Composable
fun TextWithBoldPlaceholder(
    modifier: Modifier = Modifier,
    text: String,
    placeholder: String,
    style: TextStyle,
) {
    // indexOf finds only the first match, or returns -1 if there is none, so any later repeats
    // stay at normal weight. An empty placeholder matches at 0.
    val start = text.indexOf(placeholder)

    if (start == -1) {
        Text(
            modifier = modifier,
            text = text,
            style = style,
        )
    } else {
        val bold = SpanStyle(
            fontWeight = FontWeight.Bold,
        )

        // The span covers start up to start plus length, with the end excluded. For example, text
        // "Hi Ann" with placeholder "Ann" gives 3 to 6. An empty placeholder gives an empty span,
        // so nothing is bold.
        val textWithSubtitleBoldPlaceholder = AnnotatedString(
            text = text,
            spanStyles = listOf(AnnotatedString.Range(bold, start, start + placeholder.length)),
        )

        Text(
            modifier = modifier,
            text = textWithSubtitleBoldPlaceholder,
            style = style,
        )
    }
}

@Preview
@Composable
fun TextWithBoldPlaceholderPreview(
    @PreviewParameter(TextWithBoldPlaceholderPreviewParameterProvider::class) parameters: TextWithBoldPlaceholderPreviewParameterProvider.Item,
) {
    TextWithBoldPlaceholder(
        text = parameters.text,
        placeholder = parameters.placeholder,
        style = LocalHeadspaceTypography.current.body_L,
    )
}
