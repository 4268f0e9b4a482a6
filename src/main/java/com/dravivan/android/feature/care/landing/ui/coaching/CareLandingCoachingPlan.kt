/*
 * Draws a coaching-plan card with no state of its own. Everything it shows comes from its
 * parameters or from string resources. A yellow outer column holds a centred title above a rounded
 * inner panel. The panel stacks the caller's header and subtitle, a divider, one check-marked row
 * per coaching plan entry, legal text and a "cancel anytime" link. Clicks on that link go straight
 * to the caller's callback.
 */
package com.dravivan.android.feature.care.landing.ui.coaching

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.dravivan.android.R
import com.dravivan.android.core.common.R as CommonR
import com.dravivan.android.core.common.compose.HeadspaceStaticColors
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.modifier.fillContainerMaxWidth
import com.dravivan.android.core.common.compose.widget.TextWithIcon
import com.dravivan.android.core.common.compose.widget.text.HeadspaceTextLink
import com.dravivan.android.feature.care.landing.ui.data.CareLandingCoachingPlan as CoachingPlan

@Composable
fun CareLandingCoachingPlan(
    modifier: Modifier = Modifier,
    headerText: AnnotatedString,
    subtitleText: String,
    onCancelAnytimeClick: (Int) -> Unit
) {
    // The caller's modifier is applied first, so anything it sets runs before this card's
    // full-width, yellow background and outer padding.
    Column(
        modifier = modifier
            .fillContainerMaxWidth()
            .background(color = HeadspaceStaticColors.yellow200)
            .padding(HeadspaceTheme.spacing.large_2xl),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title sits outside the inner panel, so it is drawn on the yellow background with the
        // static foreground colour.
        Text(
            text = stringResource(id = R.string.care_landing_coaching_plan_title),
            modifier = Modifier
                .fillContainerMaxWidth()
                .padding(
                    top = HeadspaceTheme.spacing.large,
                    bottom = HeadspaceTheme.spacing.large
                ),
            textAlign = TextAlign.Center,
            style = HeadspaceTheme.typography.heading_M,
            color = HeadspaceTheme.colors.foregroundStatic
        )
        // This inner panel gets a rounded shape and the inverse foreground colour as its
        // background. Its children are start-aligned, unlike the centred outer column.
        Column(
            modifier = Modifier
                .fillContainerMaxWidth()
                .background(
                    color = HeadspaceTheme.colors.foregroundInverse,
                    shape = HeadspaceTheme.shapes.m
                ),
            horizontalAlignment = Alignment.Start
        ) {
            // The explicit lineHeight of 20.sp overrides the line height that heading_L carries. A
            // long header therefore wraps at that tighter spacing. Bottom padding is only
            // small_2xs so the subtitle stays close.
            Text(
                text = headerText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = HeadspaceTheme.spacing.large,
                        top = HeadspaceTheme.spacing.large,
                        end = HeadspaceTheme.spacing.large,
                        bottom = HeadspaceTheme.spacing.small_2xs
                    ),
                textAlign = TextAlign.Start,
                lineHeight = 20.sp,
                style = HeadspaceTheme.typography.heading_L
            )
            // The subtitle has no top padding and relies on the header's small bottom gap. Its
            // medium bottom padding spaces it from the divider.
            Text(
                text = subtitleText,
                textAlign = TextAlign.Start,
                style = HeadspaceTheme.typography.body_M,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = HeadspaceTheme.spacing.large,
                        end = HeadspaceTheme.spacing.large,
                        bottom = HeadspaceTheme.spacing.medium
                    )
            )
            // The divider's thickness reuses a spacing token, small_3xs. It spans the whole panel
            // width, because unlike the text it has no horizontal padding.
            Divider(
                thickness = HeadspaceTheme.spacing.small_3xs,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = HeadspaceTheme.spacing.medium),
                color = HeadspaceTheme.colors.border
            )
            // Rows follow the declaration order of the plan entries, so adding an entry adds a row
            // here with no layout change. With no entries, the legal block follows the divider
            // directly.
            CoachingPlan.entries.forEach {
                // Each entry's description is resolved with the session string passed as its
                // format argument. That lets every description embed the same session wording.
                TextWithIcon(
                    text = stringResource(
                        it.descriptionId,
                        stringResource(id = R.string.care_landing_coaching_plan_session)
                    ),
                    iconResId = CommonR.drawable.ic_check_16,
                    iconTint = HeadspaceStaticColors.green400,
                    textStyle = HeadspaceTheme.typography.body_M,
                    spacingBetweenIconAndText = HeadspaceTheme.spacing.small_xs,
                    // Icon and text are read as a single item
                    modifier = Modifier
                        .padding(horizontal = HeadspaceTheme.spacing.large)
                        .semantics(mergeDescendants = true) {},
                    verticalAlignment = Alignment.Top
                )
                // This spacer follows every row, the last one included. That keeps a medium gap
                // above the legal block.
                Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.medium))
            }
            // Only this inner column centres its children, so the legal text and link are centred
            // while the rows above stay start-aligned.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = HeadspaceTheme.spacing.large),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.care_landing_coaching_plan_legal),
                    style = HeadspaceTheme.typography.body_XS,
                    textAlign = TextAlign.Center
                )
                // The callback is passed on unchanged. Its Int argument is whatever
                // HeadspaceTextLink supplies, and this function does not read or alter it.
                // wrapContentWidth keeps the link's width to its text inside the centred column.
                HeadspaceTextLink(
                    text = stringResource(id = CommonR.string.cancel_anytime),
                    onClick = onCancelAnytimeClick,
                    style = HeadspaceTheme.typography.link_XS,
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(bottom = HeadspaceTheme.spacing.large)
                )
            }
        }
        // The Spacer has no size of its own, so its padding on every side makes it twice large_xl
        // tall and wide. That adds space beneath the inner panel.
        Spacer(
            modifier = Modifier
                .padding(HeadspaceTheme.spacing.large_xl)
        )
    }
}
