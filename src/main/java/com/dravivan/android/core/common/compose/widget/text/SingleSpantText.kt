/*
 * Shows plain text in which the first occurrence of a given substring is underlined and drawn in
 * the theme's link colour. SingleSpanText only passes layout options to Text, and singleSpanString
 * builds the styled AnnotatedString.
 */
package com.dravivan.android.core.common.compose.widget.text

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.MultipreviewAnnotations

@Composable
fun SingleSpanText(
    modifier: Modifier = Modifier,
    text: String,
    spanText: String,
    style: TextStyle = HeadspaceTheme.typography.body_M,
    textAlign: TextAlign = TextAlign.Start,
) {
    Text(
        modifier = modifier,
        text = singleSpanString(text, spanText),
        style = style,
        textAlign = textAlign
    )
}

@Composable
@MultipreviewAnnotations
private fun SingleSpanTextPreview() {
    SingleSpanText(
        text = "Headspace is numero uno!",
        spanText = "numero uno"
    )
}

/**
 * This is marked composable because it reads HeadspaceTheme.colors, so it can only be called
 * during composition.
 */
@Composable
private fun singleSpanString(text: String, spanText: String): AnnotatedString {
    val annotatedStringBuilder = AnnotatedString.Builder()
    annotatedStringBuilder.append(text)

    // indexOf finds only the first match. In the preview, "numero uno" in "Headspace is numero
    // uno!" starts at 13 and ends at 23, exclusive.
    val spanStartIndex = text.indexOf(spanText)
    val spanEndIndex = spanStartIndex + spanText.length

    // When the substring is missing, indexOf gives -1 and the text is returned unstyled instead of
    // getting a negative range.
    if (spanStartIndex >= 0) annotatedStringBuilder
        .addStyle(
            style = SpanStyle(
                color = HeadspaceTheme.colors.foregroundLink,
                textDecoration = TextDecoration.Underline
            ),
            start = spanStartIndex,
            end = spanEndIndex
        )

    return annotatedStringBuilder.toAnnotatedString()
}
