/*
 * Draws one survey result as a rounded card with a circular score badge over its top edge.
 * SurveyResultView stacks, in a Box, a column holding the title, the LevelIndicator bar and the
 * description, then the badge. The badge is declared second so it is drawn on top, and the
 * column's outer top padding pushes the card down so the badge overlaps its edge. LevelIndicator
 * splits its width into one equal segment per ScoreIndicator and fills each segment whose range
 * contains the score with the shared score color.
 */
package com.dravivan.android.survey.result.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.modifier.fillContainerMaxWidth

import unnamed.ScoreIndicator
import unnamed.SurveyResultState

@Composable
fun LevelIndicator(
    score: Int,
    indicators: List<ScoreIndicator>,
    color: Color,
) {
    Row(
        modifier = Modifier
            .fillContainerMaxWidth()
            .padding(horizontal = HeadspaceTheme.spacing.medium)
            .wrapContentHeight(),
    ) {
        // A segment is active whenever the score lies in its range, so overlapping ranges light
        // several segments and a score outside all ranges lights none.
        indicators.forEachIndexed { index, level ->
            val active = score in level.range
            // weight(1f, true) gives each segment an equal share of the row; the small_2xs end gap
            // is left off the last segment so the bar ends flush with the row padding.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .weight(1f, true)
                    .padding(start = 0.dp, end = if (index == indicators.lastIndex) 0.dp else HeadspaceTheme.spacing.small_2xs),
            ) {
                // Only outer corners round: index 0 rounds its start side and the last index its
                // end side. With three indicators the middle one stays square; with a single
                // indicator both conditions hold and all four corners round.
                Box(
                    modifier = Modifier
                        .fillContainerMaxWidth()
                        .height(11.dp)
                        .background(
                            color = if (active) color else HeadspaceTheme.colors.surfaceStrongest,
                            shape = RoundedCornerShape(
                                topStart = if (index == 0) HeadspaceTheme.spacing.medium else 0.dp,
                                topEnd = if (index == indicators.lastIndex) HeadspaceTheme.spacing.medium else 0.dp,
                                bottomEnd = if (index == indicators.lastIndex) HeadspaceTheme.spacing.medium else 0.dp,
                                bottomStart = if (index == 0) HeadspaceTheme.spacing.medium else 0.dp,
                            ),
                        ),
                )
                Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small_xs))
                Text(
                    text = level.label,
                    style = HeadspaceTheme.typography.label_S,
                    textAlign = TextAlign.Center,
                )
                // Shows the range's text form with each ".." replaced by an en dash.
                Text(
                    text = level.range.toString().replace("..", "–"),
                    style = HeadspaceTheme.typography.body_M,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

@Composable
fun SurveyResultView(state: SurveyResultState) {
    // One fixed color shared by the badge and the active segments so the two match.
    val scoreValueColor = Color(0xFFFFA441)
    Box {
        // Padding comes before background, so the large_2xl gap lies outside the card, and the
        // card starts below the Box top where the badge is aligned.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .padding(top = HeadspaceTheme.spacing.large_2xl)
                .background(
                    color = HeadspaceTheme.colors.surfaceStrong,
                    shape = RoundedCornerShape(HeadspaceTheme.spacing.large),
                ),
        ) {
            // The title's large_4xl top padding adds room inside the card below the overlapping
            // badge.
            Text(
                text = state.title,
                modifier = Modifier
                    .padding(
                        start = HeadspaceTheme.spacing.medium,
                        end = HeadspaceTheme.spacing.medium,
                        top = HeadspaceTheme.spacing.large_4xl,
                    ),
                style = HeadspaceTheme.typography.label_M,
            )
            Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.medium))
            LevelIndicator(state.score, state.indicators, scoreValueColor)
            Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.medium))
            Text(
                text = state.description,
                modifier = Modifier
                    .fillContainerMaxWidth()
                    .padding(horizontal = HeadspaceTheme.spacing.medium),
                style = HeadspaceTheme.typography.body_S,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.large))
        }
        // Aligned to TopCenter of the outer Box, the badge starts above the card's padded top edge
        // and so straddles it.
        Box(
            modifier = Modifier
                .background(scoreValueColor, shape = CircleShape)
                .size(HeadspaceTheme.sizes.large_7x)
                .align(Alignment.TopCenter),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = state.score.toString(),
                style = HeadspaceTheme.typography.heading_L,
            )
        }
    }
}
