/*
 * Stacks a centered coaching section from top to bottom: a title, a full-width image, a subtitle,
 * and then one bulleted row for each CareLandingCoachValue entry. Nothing is shared between calls,
 * and the order of the calls inside the Column is the order shown on screen.
 */
package com.dravivan.android.feature.care.landing.ui.coaching

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.dravivan.android.R
import com.dravivan.android.core.common.compose.HeadspaceStaticColors
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.modifier.fillContainerMaxWidth
import com.dravivan.android.core.common.compose.widget.TextWithIcon
import com.dravivan.android.feature.care.landing.ui.data.CareLandingCoachValue

@Composable
public fun CareLandingCoaches(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, and fillContainerMaxWidth is chained after it.
    Column(
        modifier = modifier.fillContainerMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title's bottom padding is medium. The subtitle below uses large, which leaves a
        // wider gap before the list.
        Text(
            text = stringResource(R.string.care_landing_coach_value_title),
            style = HeadspaceTheme.typography.heading_M,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth()
                .padding(
                    start = HeadspaceTheme.spacing.large_xl,
                    end = HeadspaceTheme.spacing.large_xl,
                    bottom = HeadspaceTheme.spacing.medium,
                ),
        )

        // Setting contentDescription to null keeps screen readers from announcing the image. Crop
        // scales the image to fill the width and cuts off whatever overflows.
        Image(
            painter = painterResource(R.drawable.care_landing_coaches),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxWidth(),
        )

        Text(
            text = stringResource(R.string.care_landing_coach_value_subtitle),
            style = HeadspaceTheme.typography.heading_S,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth()
                .padding(
                    start = HeadspaceTheme.spacing.large_xl,
                    end = HeadspaceTheme.spacing.large_xl,
                    bottom = HeadspaceTheme.spacing.large,
                ),
        )

        // Entries are iterated in declaration order, so a new enum value adds a row with no change
        // here. Each value's descriptionId must be a string resource.
        CareLandingCoachValue.entries.forEach {
            // mergeDescendants merges the bullet icon and the text into one accessibility node, so
            // each row is read as a single item.
            TextWithIcon(
                text = stringResource(it.descriptionId),
                textColor = HeadspaceStaticColors.orange200,
                textStyle = HeadspaceTheme.typography.body_M,
                iconSize = HeadspaceTheme.iconSize.XS,
                spacingBetweenIconAndText = HeadspaceTheme.spacing.small_3xs,
                iconResId = R.drawable.ic_start_bullet,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.padding(
                    horizontal = HeadspaceTheme.spacing.large_xl,
                ).semantics(mergeDescendants = true) {},
            )

            // This spacer follows every row, the last one included.
            Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.medium))
        }
        // This spacer adds to the last row's spacer, so the final gap is medium plus small.
        Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small))
    }
}
