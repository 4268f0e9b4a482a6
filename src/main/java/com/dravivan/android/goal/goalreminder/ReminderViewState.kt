package com.dravivan.android.goal.goalreminder

import androidx.annotation.StringRes
import unnamed.ReminderTime

/**
 * One day of the reminder's week: its Calendar day number, the initial shown for it and whether
 * the reminder rings on it.
 */
data class DaySchedule(
    val dayOfWeek: Int,
    @StringRes val initial: Int,
    val isSelected: Boolean = false
)

/**
 * The texts above the reminder's controls; position is empty at the end of a week.
 */
data class ReminderHeader(
    val position: String,
    val title: String,
    val message: String,
    val buttonTitle: String
)

/**
 * The goal reminder screen's state: the time and days picked, whether the reminder is on, the
 * header once built and whether the commitment save is under way.
 */
data class ReminderViewState(
    val reminderTime: ReminderTime? = null,
    val schedule: List<DaySchedule> = emptyList(),
    val isReminderEnabled: Boolean = false,
    val isAnyDaySelected: Boolean = false,
    val header: ReminderHeader? = null,
    val isLoading: Boolean = false
)
