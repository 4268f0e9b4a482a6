/*
 * Renders a whole string as one tappable link in the theme's link typography and colour, and
 * passes each tap to the caller as a character offset. Both the touch handler and the
 * accessibility click action check isEnabled, so disabling the link silences both routes.
 */
package com.dravivan.android.core.common.compose.widget.text

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

import com.dravivan.android.core.common.compose.HeadspaceTheme

import androidx.compose.ui.semantics.onClick

/**
 * Every parameter except text, onClick and isEnabled goes straight through to ClickableText.
 * onClick receives the tapped character offset into text, or 0 from the accessibility action,
 * which has no tap position.
 */
@Composable
fun HeadspaceTextLink(
    text: String,
    onClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
    style: TextStyle = HeadspaceTheme.typography.link_M.copy(color = HeadspaceTheme.colors.foregroundLink),
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    isEnabled: Boolean = true,
) {
    // When isEnabled is false the alpha is 0.4 and taps are ignored.
    ClickableText(
        text = AnnotatedString(text),
        modifier = modifier
            .alpha(alpha = if (isEnabled) 1f else 0.4f)
            .semantics(mergeDescendants = false) { this.onClick { if (isEnabled) onClick(0); true } },
        style = style,
        softWrap = softWrap,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        onClick = { offset -> if (isEnabled) onClick(offset) },
    )
}

@Composable
private fun HeadspaceTextLinkPreview() {
    // The theme wrapper is needed because the default style reads theme typography and colours.
    HeadspaceTheme {
        HeadspaceTextLink(
            text = "Headspace is awesome!",
            onClick = {},
        )
    }
}
