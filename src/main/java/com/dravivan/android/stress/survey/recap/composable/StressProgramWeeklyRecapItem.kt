/*
 * Draws one survey entry of a weekly recap as a card built from two stacked halves. The header row
 * shows the title with the score on the right, and the body picks its content from the body's
 * subtype. The header rounds only its top corners and the body only its bottom corners, so the two
 * halves meet flat and read as one card. Each half has its own surface colour.
 */
package com.dravivan.android.stress.survey.recap.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.text.BulletedItem
import com.dravivan.android.stress.survey.recap.StressProgramWeeklyRecapState as ViewState

/**
 * Only the outer Column takes the caller's modifier, so Header and Body always use their default
 * modifiers.
 */
@Composable
fun StressProgramWeeklyRecapItem(
    modifier: Modifier = Modifier,
    surveyItem: ViewState.SurveyItem,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Header(
            surveyItem = surveyItem,
        )
        Body(body = surveyItem.body)
    }
}

@Composable
fun Header(
    modifier: Modifier = Modifier,
    surveyItem: ViewState.SurveyItem,
) {
    // Order matters: clipping before background keeps the colour inside the rounded corners, and
    // padding after background makes the padded area coloured too.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    HeadspaceTheme.radius.m,
                    HeadspaceTheme.radius.m,
                    0.dp,
                    0.dp
                )
            )
            .background(HeadspaceTheme.colors.surfaceStronger)
            .padding(HeadspaceTheme.spacing.large),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = surveyItem.title,
            modifier = Modifier.weight(1f),
            style = HeadspaceTheme.typography.heading_M
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            // The score is shown exactly as the string in the state, with the fixed label from
            // resources beneath it.
            Text(
                text = surveyItem.score,
                style = HeadspaceTheme.typography.heading_S
            )
            Text(
                text = stringResource(R.string.stress_program_weekly_recap_score),
                style = HeadspaceTheme.typography.body_XS
            )
        }
    }
}

@Composable
fun Body(
    modifier: Modifier = Modifier,
    body: ViewState.SurveyItem.SurveyBody
) {
    // This uses the mirror shape of the header, rounding only the bottom corners, and a different
    // surface colour from the header.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    0.dp,
                    0.dp,
                    HeadspaceTheme.radius.m,
                    HeadspaceTheme.radius.m,
                )
            )
            .background(
                HeadspaceTheme.colors.surfaceStrong
            )
            .padding(HeadspaceTheme.spacing.large)
    ) {
        // For any other body subtype nothing is drawn inside, but the padded, coloured box still
        // appears under the header.
        when (body) {
            is ViewState.SurveyItem.SurveyBody.ListBody -> {
                DefaultBody(body = body)
            }

            is ViewState.SurveyItem.SurveyBody.EmptyAnswer -> {
                EmptyBody(body = body)
            }

            else -> {
                // no-op
            }
        }
    }
}

@Composable
fun EmptyBody(
    modifier: Modifier = Modifier,
    body: ViewState.SurveyItem.SurveyBody.EmptyAnswer
) {
    Text(
        text = body.text,
        modifier = modifier,
        style = HeadspaceTheme.typography.body_M,
    )
}

@Composable
fun DefaultBody(
    modifier: Modifier = Modifier,
    body: ViewState.SurveyItem.SurveyBody.ListBody
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(HeadspaceTheme.spacing.small_xs),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = body.question,
            style = HeadspaceTheme.typography.label_M
        )
        // Each string becomes one bullet, in list order; an empty list leaves only the question.
        body.listItems.forEach { item ->
            BulletedItem(
                text = item,
                style = HeadspaceTheme.typography.body_M
            )
        }
    }
}
