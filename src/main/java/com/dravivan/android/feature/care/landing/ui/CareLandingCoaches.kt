/*
 * Lays out a left-aligned column: a centered title, a full-width cropped image, a centered
 * subtitle, then one bulleted row per CareLandingCoachValue constant, each followed by a spacer,
 * and a final small spacer. All text comes from string resources. The length of the bullet list
 * follows the enum, so adding a constant adds a row without any change here.
 */
package com.dravivan.android.feature.care.landing.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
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
fun CareLandingCoaches(
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first and fillContainerMaxWidth is chained after it.
    Column(
        modifier = modifier.fillContainerMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // The title has large_xl side padding and medium bottom padding, while the image below has
        // no padding, so it spans edge to edge.
        Text(
            text = stringResource(R.string.care_landing_coach_value_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = HeadspaceTheme.spacing.large_xl,
                    end = HeadspaceTheme.spacing.large_xl,
                    bottom = HeadspaceTheme.spacing.medium
                ),
            textAlign = TextAlign.Center,
            style = HeadspaceTheme.typography.heading_M
        )
        // A null contentDescription makes screen readers skip the image. Crop fills the width and
        // trims whatever overflows.
        Image(
            painter = painterResource(id = R.drawable.ic_care_coaches),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Crop
        )
        // The subtitle's bottom padding is large rather than medium, which sets it further apart
        // from the bullet list than the title is from the image.
        Text(
            text = stringResource(R.string.care_landing_coach_value_subtitle),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = HeadspaceTheme.spacing.large_xl,
                    end = HeadspaceTheme.spacing.large_xl,
                    bottom = HeadspaceTheme.spacing.large
                ),
            textAlign = TextAlign.Center,
            style = HeadspaceTheme.typography.heading_S
        )

        // values() yields constants in declaration order, so rows keep that order. Each constant
        // supplies only its descriptionId, and mergeDescendants makes icon and text read as one
        // accessibility node.
        CareLandingCoachValue.values().forEach { careCoachValue ->
            TextWithIcon(
                text = stringResource(careCoachValue.descriptionId),
                iconResId = R.drawable.ic_start_bullet,
                modifier = Modifier
                    .padding(
                        horizontal = HeadspaceTheme.spacing.large_xl
                    )
                    .semantics(mergeDescendants = true) {},
                iconTint = HeadspaceStaticColors.orange200,
                textStyle = HeadspaceTheme.typography.body_M,
                spacingBetweenIconAndText = HeadspaceTheme.spacing.small_3xs,
                iconSize = HeadspaceTheme.iconSize.XS,
                verticalAlignment = Alignment.Top
            )

            // This runs after every row, including the last one.
            Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.medium))
        }

        // After the last row this adds to its medium gap, so the column ends with medium plus
        // small spacing.
        Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small))
    }
}
