package com.dravivan.android.reminder.data

/**
 * Reminder schedule choices, each with an integer code: weekends 2, weekdays 1, every day 0.
 */
enum class ReminderInterval(val interval: Int) {
    WEEKENDS(2), WEEKDAYS(1), EVERYDAY(0);

    companion object
}
