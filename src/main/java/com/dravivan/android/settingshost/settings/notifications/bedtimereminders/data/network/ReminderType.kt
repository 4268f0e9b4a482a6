package com.dravivan.android.settingshost.settings.notifications.bedtimereminders.data.network

/**
 * The kinds of reminder that the reminders API keeps per user; Gson writes the constant's name.
 */
enum class ReminderType {
    BEDTIME,
    WIND_DOWN,
    GOAL_SETTING
}
