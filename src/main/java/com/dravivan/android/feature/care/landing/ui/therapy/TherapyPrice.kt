/*
 * Shows the pricing section of the therapy landing screen: a decorative illustration, a title, two
 * body paragraphs and a get-started button. Everything sits in one Column. The first paragraph is
 * built as styled text so that part of it can be bold. The button hands taps to onGetStartedClick
 * and holds no state.
 */
package com.dravivan.android.feature.care.landing.ui.therapy

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import com.dravivan.android.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.HeadspacePrimaryButton

@Composable
fun TherapyLandingPrice(
    onGetStartedClick: () -> Unit
) {
    // End alignment only affects children narrower than the Column. The image and texts fill the
    // width, so in practice it places the wrap-content button at the end edge.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                horizontal = HeadspaceTheme.spacing.medium,
                vertical = HeadspaceTheme.spacing.large
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End,
    ) {
        // Fit scales the illustration to sit inside its bounds without cropping or distorting it,
        // and the null description marks it as decorative.
        Image(
            painter = painterResource(id = R.drawable.ic_ginger_care), contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .padding(vertical = HeadspaceTheme.spacing.medium),
            contentScale = ContentScale.Fit
        )
        Text(
            modifier = Modifier.fillMaxSize(),
            text = stringResource(R.string.therapy_price_title),
            textAlign = TextAlign.Center,
            style = HeadspaceTheme.typography.heading_M,
            color = HeadspaceTheme.colors.foreground
        )
        // The two resource parts are joined here so that only the second is bold. The space and
        // the closing period are added in code, so they would appear twice if the strings also
        // held them. For parts "Sessions start" and "today" the text reads "Sessions start today."
        // with only "today" bold.
        Text(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = HeadspaceTheme.spacing.small_xs),
            text = buildAnnotatedString {
                append(stringResource(R.string.therapy_price_body_paragraph_one_part_one))
                append(" ")
                withStyle(
                    SpanStyle(
                        fontWeight = FontWeight.Bold,
                    )
                ) {
                    append(stringResource(R.string.therapy_price_body_paragraph_one_part_two))
                }
                append(".")
            },
            textAlign = TextAlign.Center,
            style = HeadspaceTheme.typography.body_M,
            color = HeadspaceTheme.colors.foreground
        )
        // The large top padding sets this paragraph further apart than the small_xs gap between
        // the title and the first paragraph.
        Text(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = HeadspaceTheme.spacing.large),
            text = stringResource(R.string.therapy_price_body_paragraph_two),
            textAlign = TextAlign.Center,
            style = HeadspaceTheme.typography.body_M,
            color = HeadspaceTheme.colors.foreground
        )
        // Reuses the header's button label, so changing therapy_header_button relabels both
        // buttons.
        HeadspacePrimaryButton(
            buttonText = stringResource(R.string.therapy_header_button),
            modifier = Modifier
                .wrapContentSize()
                .padding(vertical = HeadspaceTheme.spacing.large),
            onClick = onGetStartedClick,
        )
    }
}
