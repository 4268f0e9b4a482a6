/*
 * Renders activity history as a scrolling timeline. Each year shows a heading, then each of its
 * days shows a ring marker with a label, then that day's entries beside a thin vertical line.
 * JourneyDetailList is the entry point and passes the click callback unchanged down through
 * DayList and EntryList to every ActivityHistoryItem. The LazyColumn composes lazily per year, but
 * all days and entries within a year are composed together.
 */
package com.dravivan.android.profilehost.journeydetail.composable

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import com.dravivan.android.core.common.compose.HeadspaceSpacing
import com.dravivan.android.core.common.compose.HeadspaceStaticColors
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.profilehost.journeydetail.data.domain.ActivityHistoryDay
import com.dravivan.android.profilehost.journeydetail.data.domain.ActivityHistoryYear
import com.dravivan.android.profilehost.profilemodular.data.domain.ActivityHistoryEntry
import com.dravivan.android.profilehost.profilemodular.ui.activityhistory.ActivityHistoryItem

@Composable
fun JourneyDetailList(
    list: List<ActivityHistoryYear>,
    onContentClick: (ActivityHistoryEntry) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyColumn(modifier = modifier) {
        // Each year becomes one lazy item, so a year with many days or entries composes all of
        // them at once when it scrolls into view. Items are keyed by index only.
        items(list.size) { index ->
            val year = list[index]
            YearText(year.year)
            DayList(year.days, onContentClick)
        }
    }
}

@Composable
private fun DayList(
    days: List<ActivityHistoryDay>,
    onContentClick: (ActivityHistoryEntry) -> Unit
) {
    // Days are drawn in list order; an empty list leaves the year heading with nothing under it.
    days.forEach { day ->
        DayText(day.day)
        EntryList(day.entries, onContentClick)
    }
}

@Composable
private fun EntryList(
    entries: List<ActivityHistoryEntry>,
    onContentClick: (ActivityHistoryEntry) -> Unit
) {
    // IntrinsicSize.Min sizes the row to its children's intrinsic height, which gives the line's
    // fillMaxHeight a bounded height equal to the entries column.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .wrapContentHeight()
            .padding(bottom = HeadspaceTheme.spacing.medium),
        horizontalArrangement = Arrangement.Start
    ) {
        // The start padding is applied inside the fixed width, so the line is centred in what is
        // left of that width.
        EntryLine(
            Modifier
                .fillMaxHeight()
                .width(HeadspaceTheme.spacing.small_3xs)
                .padding(start = HeadspaceTheme.spacing.small_2xs)
        )
        // The fixed 20.dp start inset separates the entries from the line.
        Column(modifier = Modifier.fillMaxWidth().padding(start = 20.dp), verticalArrangement = Arrangement.Top) {
            entries.forEach { entry ->
                ActivityHistoryItem(entry, onContentClick, modifier = Modifier.padding(top = HeadspaceSpacing().medium))
            }
        }
    }
}

@Composable
private fun DayCircle(modifier: Modifier) {
    Canvas(modifier = modifier) {
        // Radius and stroke width are in pixels, and the circle is centred in the canvas by
        // default. The stroke straddles the radius, so the ring reaches from 2 to 6 px from the
        // centre.
        drawCircle(
            color = HeadspaceStaticColors.warmGrey400,
            radius = 4f,
            style = Stroke(4.0f)
        )
    }
}

@Composable
fun EntryLine(modifier: Modifier) {
    // Vertical line through the horizontal center, spanning the full height
    Canvas(modifier = modifier) {
        // Round caps reach about 1 px past each end, which is half the 2 px stroke.
        drawLine(
            color = HeadspaceStaticColors.warmGrey200,
            start = Offset(size.width / 2, 0f),
            end = Offset(size.width / 2, size.height),
            strokeWidth = 2f,
            cap = StrokeCap.Round
        )
    }
}

@Composable
private fun YearText(year: String) {
    Text(
        text = year,
        modifier = Modifier.padding(
            top = HeadspaceTheme.spacing.small_xs,
            bottom = HeadspaceTheme.spacing.medium
        ),
        style = HeadspaceTheme.typography.heading_S
    )
}

@Composable
private fun DayText(day: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Centring the row vertically lines the ring up with the middle of the day label.
        DayCircle(Modifier.size(HeadspaceTheme.spacing.small_xs))
        Text(
            text = day,
            modifier = Modifier.padding(start = HeadspaceTheme.spacing.medium),
            style = HeadspaceTheme.typography.label_S
        )
    }
}
