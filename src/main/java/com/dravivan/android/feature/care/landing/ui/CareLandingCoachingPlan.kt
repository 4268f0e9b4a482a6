/*
 * Draws the coaching plan section of the care landing screen: a centered title on a yellow band
 * above a rounded white card. The card holds the headline price, the monthly price, a divider, one
 * checked line per plan entry, the legal note and a cancel link. Every text comes from string
 * resources, so the composable keeps no state of its own. Its only output is onCancelAnytimeClick,
 * which is handed straight to the link.
 */
package com.dravivan.android.feature.care.landing.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign

import com.dravivan.android.R
import com.dravivan.android.core.common.R as CommonR
import com.dravivan.android.core.common.compose.HeadspaceStaticColors
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.modifier.fillContainerMaxWidth
import com.dravivan.android.core.common.compose.widget.TextWithIcon
import com.dravivan.android.core.common.compose.widget.text.HeadspaceTextLink
import com.dravivan.android.feature.care.landing.ui.data.CareLandingCoachingPlan

/**
 * The caller's modifier goes first on the outer Column. onCancelAnytimeClick is passed to
 * HeadspaceTextLink unchanged, so its Int argument is whatever that link supplies.
 */
@Composable
fun CareLandingCoachingPlan(
    modifier: Modifier = Modifier,
    onCancelAnytimeClick: (Int) -> Unit
) {
    // Background comes before padding in the chain, so the yellow also fills the padded area.
    // Reversing the two would leave a bare margin around the band.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = HeadspaceStaticColors.yellow200,
            )
            .padding(HeadspaceTheme.spacing.large_2xl),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.care_landing_coaching_plan_title),
            style = HeadspaceTheme.typography.heading_M,
            color = HeadspaceTheme.colors.foregroundStatic,
            modifier = Modifier
                .fillContainerMaxWidth()
                .padding(
                    vertical = HeadspaceTheme.spacing.large,
                ),
            textAlign = TextAlign.Center
        )

        // The shape only shapes the drawn white fill; the children inside are not clipped to it.
        Column(
            modifier = Modifier
                .fillContainerMaxWidth()
                .background(
                    color = HeadspaceTheme.colors.foregroundInverse,
                    shape = HeadspaceTheme.shapes.m,
                ),
            horizontalAlignment = Alignment.Start,
        ) {
            // A small bottom padding here, and no top padding on the next Text, keep the monthly
            // price tucked just below the headline price.
            Text(
                text = stringResource(R.string.care_landing_coaching_plan_price),
                style = HeadspaceTheme.typography.heading_L,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = HeadspaceTheme.spacing.large,
                        top = HeadspaceTheme.spacing.large,
                        end = HeadspaceTheme.spacing.large,
                        bottom = HeadspaceTheme.spacing.small_2xs,
                    ),
                textAlign = TextAlign.Start
            )

            Text(
                text = stringResource(R.string.care_landing_coaching_plan_monthly_price),
                style = HeadspaceTheme.typography.body_XS,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = HeadspaceTheme.spacing.large,
                        end = HeadspaceTheme.spacing.large,
                        bottom = HeadspaceTheme.spacing.medium,
                    ),
                textAlign = TextAlign.Start,
            )

            // Thickness reuses a spacing token, and the bottom padding leaves room before the
            // first checked row.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = HeadspaceTheme.spacing.medium),
                color = HeadspaceTheme.colors.border,
                thickness = HeadspaceTheme.spacing.small_3xs,
            )

            // One row is drawn per value from values(), in that order, so adding an entry with a
            // descriptionId adds a row here.
            CareLandingCoachingPlan.values().forEach {
                TextWithIcon(
                    // Text and icon are read out as a single accessibility node.
                    modifier = Modifier
                        .padding(horizontal = HeadspaceTheme.spacing.large)
                        .semantics(mergeDescendants = true) {},
                    text = stringResource(it.descriptionId),
                    iconResId = CommonR.drawable.ic_check_16,
                    iconTint = HeadspaceStaticColors.green400,
                    textStyle = HeadspaceTheme.typography.body_M,
                    spacingBetweenIconAndText = HeadspaceTheme.spacing.small_xs,
                    verticalAlignment = Alignment.Top,
                )
                // The spacer follows every row, the last one included, and that last spacer is the
                // gap above the legal text.
                Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.medium))
            }

            // This Column centers the legal text and link, while the rows above stay start
            // aligned.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = HeadspaceTheme.spacing.large),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(id = R.string.care_landing_coaching_plan_legal),
                    style = HeadspaceTheme.typography.body_XS,
                    textAlign = TextAlign.Center
                )

                // The bottom padding here is the card's only lower margin, because nothing below
                // the link pads it.
                HeadspaceTextLink(
                    text = stringResource(id = CommonR.string.cancel_anytime),
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(bottom = HeadspaceTheme.spacing.large),
                    style = HeadspaceTheme.typography.link_XS,
                    onClick = onCancelAnytimeClick,
                )
            }
        }

        // Padding on an empty Spacer sizes it to twice large_xl in each direction, leaving space
        // under the card inside the yellow band.
        Spacer(modifier = Modifier.padding(HeadspaceTheme.spacing.large_xl))
    }

}
