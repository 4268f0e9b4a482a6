/*
 * Draws a horizontal scale of score bands: a low-end number, one bar segment per band with its
 * label beneath, and a high-end number. Each band whose range contains the score is drawn in the
 * highlight color with a bold label, and gets a round marker with the score number above it. Each
 * segment measures its own width through onSizeChanged and keeps it in remembered state. The
 * marker offset is derived from that width, so it is only correct once the first layout pass has
 * reported a size and triggered recomposition.
 */
package com.dravivan.android.survey.result.ui.sleep

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstraintLayout
import com.dravivan.android.core.common.compose.HeadspaceStaticColors
import com.dravivan.android.core.common.compose.HeadspaceTheme
import unnamed.ChartSegment as Indication

/**
 * Holds each edge number between the large and large_2x widths and centers it, so both ends of the
 * scale reserve a similar amount of space whatever the digit count.
 */
@Composable
internal fun ScoreEdgeText(modifier: Modifier = Modifier, text: String) {
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .widthIn(min = HeadspaceTheme.sizes.large, max = HeadspaceTheme.sizes.large_2x)
            .wrapContentSize()
    ) {
        Text(
            text = text,
            color = HeadspaceTheme.colors.foregroundWeaker,
            style = HeadspaceTheme.typography.label_S
        )
    }
}

/**
 * The indications list must not be empty, since first() and last() throw NoSuchElementException on
 * an empty list.
 */
@Composable
internal fun SleepAssessmentLevelIndicator(
    score: Int,
    indications: List<Indication>
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .wrapContentSize(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The left edge shows the start of the first band's range and the right edge the end of
        // the last band's range, so the edges read as the scale's bounds only when bands are
        // listed in ascending order.
        ScoreEdgeText(
            text = indications.first().range.first.toString()
        )
        // The same value is both the inner row's padding and the gap between segments, and the
        // marker offset below adds it back in.
        val rowPadding = HeadspaceTheme.spacing.small_xs
        Row(
            modifier = Modifier
                .weight(1f, fill = true)
                .padding(rowPadding),
            horizontalArrangement = Arrangement.spacedBy(rowPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Every band whose range contains the score is highlighted; with non-overlapping
            // ranges that is at most one band.
            indications.forEach { indicationState ->
                val scoreInRange = score in indicationState.range
                val lineBg =
                    if (scoreInRange) HeadspaceStaticColors.purple300 else HeadspaceTheme.colors.borderStrong
                // Starts at 0, so on the first composition the offset is computed from the padding
                // alone. onSizeChanged then writes the measured pixel width, which recomposes this
                // segment with a corrected offset.
                var indicationBoxWidth by remember { mutableStateOf(0) }

                ConstraintLayout(
                    modifier = Modifier
                        .weight(1f, true)
                        .wrapContentSize()
                        .onSizeChanged {
                            indicationBoxWidth = it.width
                        }
                ) {
                    val (label, scoreText, line, indication) = createRefs()
                    // Thin rounded bar that fills the segment width and is centered vertically
                    // between the parent's top and bottom.
                    Box(
                        modifier = Modifier
                            .clip(HeadspaceTheme.shapes.l)
                            .height(HeadspaceTheme.sizes.small_2x)
                            .background(lineBg)
                            .fillMaxWidth(1f)
                            .constrainAs(line) {
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                            }
                    )
                    if (scoreInRange) {
                        // Offset of the score marker: one step of the box width per value of the range
                        val indicationPosition = with(LocalDensity.current) {
                            val spacingPx = rowPadding.roundToPx()
                            // With a 100 px segment and 4 px padding, indicationBoxPx is 108. For
                            // a range of ten values the step is 108 / 10 = 10 under integer
                            // division, which truncates before multiplying. A score at index 3 of
                            // the range therefore lands 30 px from the bar start, and that value
                            // is then converted back to dp.
                            val indicationBoxPx = spacingPx * 2 + indicationBoxWidth
                            (indicationBoxPx / indicationState.range.count() * indicationState.range.indexOf(
                                score
                            )).toDp()
                        }

                        // The score number sits above the marker and is centered on it. It uses
                        // the same translationX, so the number and the marker move together.
                        Text(
                            text = score.toString(),
                            modifier = Modifier
                                .wrapContentWidth()
                                .constrainAs(scoreText) {
                                    bottom.linkTo(indication.top)
                                    start.linkTo(indication.start)
                                    end.linkTo(indication.end)
                                    translationX = indicationPosition
                                },
                            maxLines = 1,
                            style = HeadspaceTheme.typography.heading_L.copy(color = lineBg)
                        )
                        // The marker dot is a circle in the band color with a surface-colored
                        // border. It is anchored at the bar's start, centered vertically, and then
                        // shifted by the computed offset.
                        Box(
                            modifier = Modifier
                                .clip(CircleShape)
                                .size(HeadspaceTheme.sizes.small_x)
                                .background(lineBg)
                                .border(
                                    HeadspaceTheme.border.s,
                                    HeadspaceTheme.colors.surface,
                                    CircleShape
                                )
                                .constrainAs(indication) {
                                    top.linkTo(parent.top)
                                    bottom.linkTo(parent.bottom)
                                    start.linkTo(line.start)
                                    bottom.linkTo(parent.bottom)
                                    translationX = indicationPosition
                                }
                        )
                    }
                    // The label sits under the bar with a small margin and is centered across it.
                    // Bold weight marks the band that holds the score.
                    Text(
                        text = indicationState.label,
                        fontWeight = if (scoreInRange) FontWeight.Bold else FontWeight.Normal,
                        style = HeadspaceTheme.typography.body_XS,
                        modifier = Modifier
                            .constrainAs(label) {
                                top.linkTo(
                                    line.bottom,
                                    margin = HeadspaceTheme.spacing.small
                                )
                                start.linkTo(line.start)
                                end.linkTo(line.end)
                            }
                    )
                }
            }
            // This edge text is the last child of the inner row, so it gets that row's padding and
            // spacedBy gaps rather than the outer row's layout.
            ScoreEdgeText(
                text = indications.last().range.last.toString()
            )
        }
    }
}
