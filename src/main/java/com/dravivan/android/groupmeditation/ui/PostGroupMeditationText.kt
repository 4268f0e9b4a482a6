/*
 * Renders a centred heading_M text built from a formatted string resource that contains a count.
 * The count's digits are coloured yellow200 and the rest of the text uses interactiveStatic. The
 * count's text is searched for in the formatted string to place the highlight.
 */
package com.dravivan.android.groupmeditation.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.stringResource
import com.dravivan.android.core.common.compose.HeadspaceStaticColors
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.R

@Composable
fun PostGroupMeditationText(
    numberMeditated: Int,
    modifier: Modifier = Modifier
) {
    // The count is a format argument, so the resource's placeholder decides where its digits
    // appear.
    val meditationText = stringResource(R.string.group_meditation_done_text, numberMeditated)
    val annotatedString = buildAnnotatedString {
        append(meditationText)
        // This is the first match of the count's digits. For 12 in a text like "12 meditated", the
        // span covers indices 0 to 2.
        val indexOf = meditationText.indexOf(numberMeditated.toString())
        addStyle(
            style = SpanStyle(color = HeadspaceStaticColors.yellow200),
            start = indexOf,
            end = indexOf + numberMeditated.toString().length
        )
    }
    // The color argument is the default for unstyled text. The SpanStyle colour overrides it only
    // within the count's range.
    Text(
        text = annotatedString,
        modifier = modifier,
        color = HeadspaceTheme.colors.interactiveStatic,
        textAlign = TextAlign.Center,
        style = HeadspaceTheme.typography.heading_M
    )
}
