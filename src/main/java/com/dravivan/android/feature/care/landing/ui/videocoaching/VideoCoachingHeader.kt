/*
 * Builds the top of the video coaching landing screen: a decorative image sized past the status
 * bar, then a yellow panel with a title, a price line and a get-started button.
 * VideoCoachingLandingHeader stacks the image over Headline and passes its click callback straight
 * to the button, which is the only interactive element. The image background and the panel both
 * use yellow200, so they read as one block.
 */
package com.dravivan.android.feature.care.landing.ui.videocoaching

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.add
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.dravivan.android.R
import com.dravivan.android.core.common.compose.HeadspaceStaticColors
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.ContentContainer
import com.dravivan.android.core.common.compose.widget.HeadspacePrimaryButton

@Composable
public fun Headline(
    modifier: Modifier = Modifier,
    onGetStartedClick: () -> Unit,
) {
    // Only the bottom two corners use the xl radius, so the panel sits flush against the image
    // above it. Zero elevation means no shadow marks the join.
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape =
            RoundedCornerShape(
                0.dp,
                0.dp,
                HeadspaceTheme.radius.xl,
                HeadspaceTheme.radius.xl,
            ),
        color = HeadspaceStaticColors.yellow200,
        elevation = 0.dp,
    ) {
        ContentContainer(modifier = modifier.fillMaxWidth()) {
            // Horizontal padding keeps the text off the panel edges. Centre alignment matters only
            // for the button, since both texts fill the width and centre their own lines.
            Column(
                modifier =
                    modifier
                        .fillMaxWidth()
                        .padding(horizontal = HeadspaceTheme.spacing.large),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.care_landing_header_title),
                    modifier = Modifier.fillMaxWidth(),
                    color = HeadspaceTheme.colors.foregroundStatic,
                    textAlign = TextAlign.Center,
                    style = HeadspaceTheme.typography.heading_M,
                )

                // Builds the price line from four resources joined by single spaces: the header,
                // the full price struck through, the promo price in bold, then a closing period.
                // With "Sessions from", "80" and "40" it reads "Sessions from 80 40.", with 80
                // crossed out and 40 bold.
                val text =
                    buildAnnotatedString {
                        append(stringResource(R.string.video_coaching_landing_header))
                        append(" ")

                        withStyle(SpanStyle(textDecoration = TextDecoration.LineThrough)) {
                            append(stringResource(R.string.video_coaching_landing_full_price))
                        }

                        append(" ")

                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                            append(stringResource(R.string.video_coaching_landing_promo_price))
                        }

                        append(".")
                    }

                Text(
                    text = text,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(top = HeadspaceTheme.spacing.small_xs),
                    color = HeadspaceTheme.colors.foregroundStatic,
                    textAlign = TextAlign.Center,
                    style = HeadspaceTheme.typography.body_M,
                )

                // wrapContentWidth sizes the button to its label so the column can centre it. The
                // vertical padding leaves the same large gap above the button and before the
                // panel's rounded bottom edge.
                HeadspacePrimaryButton(
                    onClick = onGetStartedClick,
                    modifier =
                        Modifier
                            .wrapContentWidth()
                            .padding(vertical = HeadspaceTheme.spacing.large),
                    buttonText = stringResource(R.string.care_landing_get_started_button),
                    true,
                )
            }
        }
    }
}

@Composable
public fun VideoCoachingLandingHeader(onGetStartedClick: () -> Unit) {
    // Bottom padding separates the whole header from the content that follows it.
    Column(
        modifier = Modifier.fillMaxWidth().padding(bottom = HeadspaceTheme.spacing.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The height is the system bars' top inset plus profile_header_additional_height, so the
        // image always extends past the status bar. With a 24dp bar and 100dp extra it is 124dp
        // tall. Crop fills that box and clips the overflow, and the yellow background shows
        // wherever the drawable leaves gaps.
        Image(
            painter = painterResource(R.drawable.bg_video_coaching_header_placeholder),
            contentDescription = null,
            modifier =
                Modifier
                    .background(HeadspaceStaticColors.yellow200, shape = RectangleShape)
                    .fillMaxWidth()
                    .windowInsetsTopHeight(
                        WindowInsets.systemBars.add(
                            WindowInsets(
                                top =
                                    dimensionResource(
                                        id = com.dravivan.android.core.common.R.dimen.profile_header_additional_height,
                                    ),
                            ),
                        ),
                    ),
            contentScale = ContentScale.Crop,
        )
        // Headline gets the default Modifier, so its width comes only from its own fillMaxWidth
        // calls.
        Headline(onGetStartedClick = onGetStartedClick)
    }
}
