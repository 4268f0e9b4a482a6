/*
 * Lays out the video coaching value props in a padded column centered on the horizontal axis, with
 * one row for each callout entry and a primary button at the end whose click goes back to the
 * caller. The composable keeps no state of its own.
 */
package com.dravivan.android.feature.care.landing.ui.videocoaching

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dravivan.android.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.HeadspacePrimaryButton
import com.dravivan.android.feature.care.landing.ui.coaching.CareLandingValueProp
import com.dravivan.android.feature.care.landing.ui.data.VideoCoachingCallouts

/**
 * The video coaching callouts in declaration order, then the button that matches the member with
 * a coach.
 */
@Composable
fun VideoCoachingCallout(onPrimaryButtonClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(HeadspaceTheme.spacing.large),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // entries lists the enum's constants in declaration order, so a new constant adds a row
        // here with no other change.
        VideoCoachingCallouts.entries.forEach {
            // Each row's bottom padding uses the large spacing, which keeps the rows apart from
            // each other and from the button.
            CareLandingValueProp(
                titleId = it.titleId,
                descriptionId = it.descriptionId,
                imageId = it.imageId,
                modifier = Modifier.padding(bottom = HeadspaceTheme.spacing.large),
            )
        }
        // The button only forwards the click; what matching a coach does is up to the caller.
        HeadspacePrimaryButton(
            onClick = onPrimaryButtonClick,
            buttonText = stringResource(R.string.video_coaching_match_coach_button),
        )
    }
}
