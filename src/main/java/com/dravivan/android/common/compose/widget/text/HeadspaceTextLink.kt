package com.dravivan.android.common.compose.widget.text

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

import com.dravivan.android.core.common.compose.HeadspaceTheme

/**
 *  A reusable composable function with the [ClickableText] widget used to display
 *  clickable text. The function takes in a required [text] and [onClick] parameters.
 *  For optional parameters, the function provides sensible defaults for [modifier],
 *  [style], [softWrap], [overflow], [maxLines] and [onTextLayout] parameters that can
 *  be overridden as needed.
 */
@Composable
fun HeadspaceTextLink(
    text: String,
    onClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
    style: TextStyle = HeadspaceTheme.typography.link_M.copy(color = HeadspaceTheme.colors.textLink),
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Integer.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    isEnabled: Boolean = true
) {
    // A plain AnnotatedString carries no spans, so the whole text takes style. onClick receives
    // the character offset of the tap within the text. When isEnabled is false, the text takes
    // an alpha of 0.4 instead of 1 and taps are ignored.
    ClickableText(
        text = AnnotatedString(text),
        modifier = modifier.alpha(alpha = if (isEnabled) 1f else 0.4f),
        style = style,
        softWrap = softWrap,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        onClick = { offset -> if (isEnabled) onClick(offset) }
    )
}

@Composable
private fun HeadspaceTextLinkPreview() {
    HeadspaceTheme {
        HeadspaceTextLink(text = "Text link primary", onClick = {})
    }
}
