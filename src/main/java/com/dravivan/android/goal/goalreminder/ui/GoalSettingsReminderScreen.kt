/*
 * Renders the reminder screen from a ReminderViewState and hands every user action back through
 * callbacks; it keeps no state of its own. Each checkbox change rebuilds the whole schedule and
 * passes it up with a flag telling whether any day is still picked, so the caller can store both.
 * The header and time rows appear only when their values are non-null. The Next button's enabled
 * flag is computed from the schedule, not read from isAnyDaySelected.
 */
package com.dravivan.android.goal.goalreminder.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.BackIconButton
import com.dravivan.android.core.common.compose.widget.HeadspacePrimaryButton
import com.dravivan.android.goal.goalreminder.DaySchedule
import com.dravivan.android.goal.goalreminder.ReminderViewState

/**
 * The goal reminder: the header, the reminder switch, its time (a tap opens the picker) and the
 * days of the week; Next needs at least one day.
 */
@Composable
fun GoalSettingsReminderScreen(
    state: ReminderViewState,
    onReminderToggle: (Boolean) -> Unit,
    onTimeClick: () -> Unit,
    onScheduleChanged: (List<DaySchedule>, Boolean) -> Unit,
    onNextClick: () -> Unit,
    onBackClick: () -> Unit
) {
    val spacing = HeadspaceTheme.spacing
    // verticalScroll comes before padding, so the padding sits inside the scrolled content and
    // moves with it.
    Column(modifier = Modifier.verticalScroll(rememberScrollState()).padding(spacing.large)) {
        BackIconButton(onBackPressed = onBackClick)
        // While the header is null, none of its four texts are drawn; at the end of a week
        // position is an empty string but still gets its Text.
        state.header?.let { header ->
            Text(text = header.position, style = HeadspaceTheme.typography.body_S)
            Text(text = header.title, style = HeadspaceTheme.typography.heading_L)
            Text(text = header.message, style = HeadspaceTheme.typography.body_L)
            Text(text = header.buttonTitle, style = HeadspaceTheme.typography.body_M)
        }
        Row(modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.goal_settings_reminder_toggle), style = HeadspaceTheme.typography.body_L)
            Switch(checked = state.isReminderEnabled, onCheckedChange = onReminderToggle)
        }
        // There is no time row at all while reminderTime is null, so onTimeClick cannot fire until
        // a time is set.
        state.reminderTime?.let { time ->
            Text(
                text = time.format(),
                style = HeadspaceTheme.typography.heading_M,
                modifier = Modifier.clickable(onClick = onTimeClick).padding(vertical = spacing.small)
            )
        }
        Row(modifier = Modifier.fillMaxWidth()) {
            // The index ties each checkbox to its slot in state.schedule, so the copy below
            // replaces only that day.
            state.schedule.forEachIndexed { index, day ->
                Column {
                    Text(text = stringResource(day.initial), style = HeadspaceTheme.typography.body_S)
                    // The new list is built from the schedule passed in this composition; the
                    // caller must write it back into state or the tick is lost on the next
                    // recomposition. For example, if only Monday is ticked and the user unticks
                    // it, the list has no selected day and false is sent.
                    Checkbox(
                        checked = day.isSelected,
                        onCheckedChange = { checked ->
                            val schedule = state.schedule.toMutableList().also { it[index] = day.copy(isSelected = checked) }
                            onScheduleChanged(schedule, schedule.any { it.isSelected })
                        }
                    )
                }
            }
        }
        // Enabled is recomputed from the schedule on every composition, so it matches the flag
        // sent by onScheduleChanged; isLoading shows progress while the commitment save runs.
        HeadspacePrimaryButton(
            onClick = onNextClick,
            modifier = Modifier.fillMaxWidth().padding(top = spacing.large),
            buttonText = stringResource(R.string.goal_settings_next),
            isEnabled = state.schedule.any { it.isSelected },
            isLoading = state.isLoading
        )
    }
}
