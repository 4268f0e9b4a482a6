/*
 * Renders a horizontally scrollable row of day tiles, starting at startDate and running
 * additionalDays days further. Each tile is labelled with a weekday-and-day string. A tile is
 * highlighted when that string equals the formatted selectedDate. Tapping a tile reports its
 * computed Date through onDateClick.
 */
package com.dravivan.android.groupmeditation.ui.datepicker

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.dravivan.android.core.common.compose.HeadspaceTheme
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@Composable
fun DatePicker(
    startDate: Date,
    selectedDate: Date?,
    onDateClick: (Date) -> Unit,
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = HeadspaceTheme.spacing.large,
    additionalDays: Int = 6
) {
    // The pattern gives the short weekday name and the two-digit day of month in the device
    // locale. The formatter is rebuilt on every recomposition.
    val dateFormat = SimpleDateFormat("EEE dd", Locale.getDefault())
    val scrollState = rememberScrollState()
    // Stays null when nothing is selected, so no tile's string can equal it and no tile is
    // highlighted.
    val formattedSelectedDate = selectedDate?.let { dateFormat.format(it) }
    Row(modifier = modifier.horizontalScroll(scrollState)) {
        // The range is inclusive, so the default of 6 yields seven tiles, and a negative value
        // yields none.
        for (index in 0..additionalDays) {
            // Each tile starts from startDate and adds index days, which rolls over month and year
            // ends. For example, Jan 30 plus 3 gives Feb 2, and the time of day is kept.
            val calendar = Calendar.getInstance().apply {
                time = startDate
                add(Calendar.DAY_OF_MONTH, index)
            }
            val incrementedDate = calendar.time
            val formattedDate = dateFormat.format(incrementedDate)
            // Comparing formatted strings ignores the time of day of both dates.
            val isSelected = formattedDate == formattedSelectedDate
            // With additionalDays of 0, the single tile matches the first branch, so only its
            // start edge gets the outer padding.
            val padding = when (index) {
                0 -> Modifier.padding(start = horizontalPadding, end = HeadspaceTheme.spacing.small_2xs)
                additionalDays -> Modifier.padding(start = HeadspaceTheme.spacing.small_2xs, end = horizontalPadding)
                else -> Modifier.padding(horizontal = HeadspaceTheme.spacing.small_2xs)
            }
            DatePickerDate(
                onClick = { onDateClick(incrementedDate) },
                modifier = padding,
                date = formattedDate,
                isSelected = isSelected
            )
        }
    }
}
