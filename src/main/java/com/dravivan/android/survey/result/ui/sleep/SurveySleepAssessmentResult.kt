/*
 * Renders the result screen of a sleep assessment survey from a SleepAssessmentResultState. A
 * cover image, title, subtitle, optional score indicator, description and disclaimer panel are
 * placed in the scrollable slot of ScrollableWithStickyBottom, while a completion button and a
 * fixed disclaimer go in its sticky slot. The public entry composable reports the overall score
 * once through onContentViewed and then delegates to the content composable. The content
 * composable keeps no state of its own, so it can be used without triggering that report. Text
 * comes either from the state's fields or from string resources.
 */
package com.dravivan.android.survey.result.ui.sleep

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.layout.ScrollableWithStickyBottom
import com.dravivan.android.core.common.compose.modifier.fillContainerMaxWidth
import com.dravivan.android.core.common.compose.shape.HeadspaceBottomCutoutShape
import com.dravivan.android.core.common.compose.widget.ContentContainer
import com.dravivan.android.core.common.compose.widget.HeadspacePrimaryButton
import com.dravivan.android.core.common.extensions.px
import com.dravivan.android.today.modules.background.ui.cutoutHeight
import unnamed.SleepAssessmentResult as SleepAssessmentResultState

@Composable
fun SurveySleepAssessmentResult(
    state: SleepAssessmentResultState,
    modifier: Modifier = Modifier,
    onCompleteButtonClick: () -> Unit = {},
    onContentViewed: (Int) -> Unit = {}
) {
    // The key is the constant true, so the effect runs once when this composable enters
    // composition and is not relaunched by recompositions. A later state with a different
    // overallScore is therefore not reported unless the composable leaves and re-enters
    // composition.
    LaunchedEffect(true) {
        onContentViewed(state.overallScore)
    }
    SurveySleepAssessmentResultContent(state, modifier, onCompleteButtonClick)
}

/**
 * The modifier parameter is applied to the inner Column of the scrollable slot, not to
 * ScrollableWithStickyBottom itself, so callers cannot use it to size or pad the sticky bottom
 * area.
 */
@Composable
fun SurveySleepAssessmentResultContent(
    state: SleepAssessmentResultState,
    modifier: Modifier = Modifier,
    onCompleteButtonClick: () -> Unit = {}
) {
    ScrollableWithStickyBottom(
        scrollableContent = {
            Column(
                modifier = modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Height comes from cutoutHeight() and width fills the container. The clip is then
                // shaped by HeadspaceBottomCutoutShape, whose corner radius is the large_xl
                // spacing converted with px. ContentScale.Crop scales the drawable to cover the
                // whole clipped area and cuts off any overflow instead of leaving empty bands.
                Image(
                    modifier = Modifier
                        .height(cutoutHeight())
                        .fillContainerMaxWidth()
                        .clip(
                            HeadspaceBottomCutoutShape(
                                cornerRadius = HeadspaceTheme.spacing.large_xl.px
                            )
                        ),
                    painter = painterResource(id = R.drawable.bg_sleep_assessment_result),
                    contentDescription = stringResource(
                        id = R.string.content_desc_sleep_assessment_result_cover_image
                    ),
                    contentScale = ContentScale.Crop
                )
                ContentContainer {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The title and subtitle use different bottom paddings, small_x and large,
                        // which set the gap before the next element.
                        Text(
                            modifier = Modifier.padding(bottom = HeadspaceTheme.sizes.small_x),
                            text = state.title,
                            style = HeadspaceTheme.typography.body_M,
                            textAlign = TextAlign.Center
                        )
                        Text(
                            modifier = Modifier.padding(bottom = HeadspaceTheme.sizes.large),
                            text = state.subtitle,
                            style = HeadspaceTheme.typography.heading_M,
                            textAlign = TextAlign.Center
                        )
                        // The indicator is built only when scoreRange has entries. With an empty
                        // list nothing is drawn, so the description follows directly after the
                        // subtitle's large bottom padding.
                        if (state.scoreRange.isNotEmpty()) {
                            SleepAssessmentLevelIndicator(
                                score = state.overallScore,
                                indications = state.scoreRange
                            )
                        }
                        Text(
                            modifier = Modifier.padding(bottom = HeadspaceTheme.sizes.medium),
                            text = state.description,
                            style = HeadspaceTheme.typography.body_M,
                            textAlign = TextAlign.Start
                        )
                        // The background colour and shape m are drawn behind the whole row.
                        // Spacing lives on the children instead of on the row.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(
                                    HeadspaceTheme.colors.surfaceStrong,
                                    HeadspaceTheme.shapes.m,
                                ),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The icon gets medium padding on every side.
                            Image(
                                modifier = Modifier.padding(HeadspaceTheme.spacing.medium),
                                painter = painterResource(id = R.drawable.ic_sleep_assessment_disclaimer_icon),
                                contentDescription = stringResource(
                                    id = R.string.content_desc_sleep_assessment_result_disclaimer_icon
                                ),
                            )
                            // The text has no start padding, so the gap between icon and text is
                            // only the icon's end padding of medium rather than twice that.
                            Text(
                                modifier = Modifier.padding(
                                    top = HeadspaceTheme.spacing.medium,
                                    bottom = HeadspaceTheme.spacing.medium,
                                    end = HeadspaceTheme.spacing.medium,
                                ),
                                text = state.disclaimerText.ifBlank { stringResource(id = R.string.sleep_assessment_result_disclaimer) },
                                style = HeadspaceTheme.typography.body_XS,
                                textAlign = TextAlign.Start
                            )
                        }
                    }
                }
            }
        },
        stickyContent = {
            ContentContainer {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The click callback is passed straight through with no wrapping, so each tap
                    // calls onCompleteButtonClick.
                    HeadspacePrimaryButton(
                        onClick = onCompleteButtonClick,
                        modifier = Modifier.padding(
                            bottom = HeadspaceTheme.spacing.medium,
                        ),
                        buttonText = stringResource(id = R.string.sleep_assessment_result_button_title),
                        isWrapContent = false
                    )
                    // This disclaimer always comes from a string resource and does not depend on
                    // the state. Its large_xl bottom padding sets the space below the sticky
                    // area's last element.
                    Text(
                        modifier = Modifier.padding(
                            start = HeadspaceTheme.spacing.small_xs,
                            end = HeadspaceTheme.spacing.small_xs,
                            bottom = HeadspaceTheme.spacing.large_xl
                        ),
                        text = stringResource(id = R.string.sleep_assessment_result_button_disclaimer),
                        style = HeadspaceTheme.typography.body_XS,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    )
}
