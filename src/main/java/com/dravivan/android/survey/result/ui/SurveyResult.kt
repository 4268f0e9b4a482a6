/*
 * Renders a survey result as a rounded card that holds a title and a segmented level bar, with a
 * circular score badge overlapping the card's top edge and an optional notes section below.
 * SurveyResult reads everything from a SurveyResultState and hands the score, the indicators and
 * one accent color to LevelIndicator. LevelIndicator draws one equal-width segment per indicator
 * and fills a segment with the accent when its range contains the score. The badge and the filled
 * segments share that single color value, and nothing is remembered between recompositions.
 */
package com.dravivan.android.survey.result.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.modifier.fillContainerMaxWidth
import unnamed.Indicator
import unnamed.SurveyResultState

@Composable
fun SurveyResult(state: SurveyResultState) {
    // Defined once so the badge and the highlighted bar segments always use the same color.
    val color = Color(0xFFFFA241)
    Column(modifier = Modifier.padding(vertical = HeadspaceTheme.spacing.large)) {
        Box {
            // The top padding moves the card down inside the Box. The badge, aligned TopCenter and
            // declared after it, is drawn on top and straddles the card's upper edge.
            Column(
                modifier = Modifier
                    .padding(top = HeadspaceTheme.spacing.large_2xl)
                    .background(
                        HeadspaceTheme.colors.surfaceStrong,
                        RoundedCornerShape(HeadspaceTheme.spacing.large)
                    ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The large top padding keeps the title below the part of the badge that overlaps
                // the card.
                Text(
                    text = state.title,
                    style = HeadspaceTheme.typography.label_M,
                    modifier = Modifier
                        .padding(
                            start = HeadspaceTheme.spacing.medium,
                            top = HeadspaceTheme.spacing.large_4xl,
                            end = HeadspaceTheme.spacing.medium
                        )
                )
                Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.medium))
                LevelIndicator(score = state.score, indicators = state.indicators, color = color)
                Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.medium))
            }
            // Score badge sitting on the card's top edge
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .background(color, CircleShape)
                    .size(HeadspaceTheme.sizes.large_7x)
                    .align(Alignment.TopCenter)
            ) {
                Text(
                    text = state.score.toString(),
                    style = HeadspaceTheme.typography.heading_L
                )
            }
        }
        // A null or whitespace-only note shows nothing at all, including the heading.
        state.notes?.let { notes ->
            if (notes.isNotBlank()) {
                Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.medium))
                Text(
                    text = stringResource(id = R.string.survey_results_your_notes),
                    style = HeadspaceTheme.typography.label_M,
                    textAlign = TextAlign.Left,
                    modifier = Modifier.padding(bottom = HeadspaceTheme.spacing.small_xs)
                )
                // The note is wrapped in literal quotation marks.
                Text("\"$notes\"",
                    style = HeadspaceTheme.typography.body_S,
                    modifier = Modifier.fillContainerMaxWidth(),
                    textAlign = TextAlign.Left)
            }
        }
    }
}

@Composable
fun LevelIndicator(score: Int, indicators: List<Indicator>, color: Color) {
    Row(
        modifier = Modifier
            .fillContainerMaxWidth()
            .padding(horizontal = HeadspaceTheme.spacing.medium)
            .wrapContentHeight()
    ) {
        // Each indicator's column has weight 1, so N indicators split the row into N equal widths.
        // Only the last column drops its end padding, so gaps appear between segments and not
        // after the final one.
        indicators.forEachIndexed { index, indicator ->
            val inRange = score in indicator.range
            Column(
                modifier = Modifier
                    .fillMaxHeight(1f)
                    .wrapContentHeight()
                    .weight(1f, fill = true)
                    .padding(end = if (index == indicators.lastIndex) 0.dp else HeadspaceTheme.spacing.small_2xs),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    modifier = Modifier
                        .fillContainerMaxWidth()
                        .height(11.dp)
                        .background(
                            if (inRange) {
                                color
                            } else {
                                HeadspaceTheme.colors.surfaceStrongest
                            },
                            shape = RoundedCornerShape(
                                topStart = if (index == 0) HeadspaceTheme.spacing.medium else 0.dp,
                                topEnd = if (index == indicators.lastIndex) HeadspaceTheme.spacing.medium else 0.dp,
                                bottomEnd = if (index == indicators.lastIndex) HeadspaceTheme.spacing.medium else 0.dp,
                                bottomStart = if (index == 0) HeadspaceTheme.spacing.medium else 0.dp
                            )
                        )
                )
                Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small_xs))
                Text(
                    text = indicator.label,
                    style = HeadspaceTheme.typography.label_S,
                    textAlign = TextAlign.Center
                )
                Text(
                    text = indicator.range.toString().replace("..", "\u2013"),
                    style = HeadspaceTheme.typography.body_M,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
