/*
 * A fixed set of notification sources, each a singleton object carrying the label string passed to
 * the sealed parent.
 */
package com.dravivan.android.core.common.tracking.events

/**
 * Sealed, so a when over these objects can be exhaustive without an else branch; name holds the
 * text each one passes in.
 */
sealed class NotificationEntryPoint(val name: String) {
    object None : NotificationEntryPoint("None")
    object Onboarding : NotificationEntryPoint("Onboarding Notifications")
    object Recommendations : NotificationEntryPoint("Recommendations")
    object MindfulMoments : NotificationEntryPoint("Mindful moments")
    object BedtimeReminder : NotificationEntryPoint("Bedtime Notifications")
    object WakeUpReminder : NotificationEntryPoint("Wake Up Reminder")
    object Reminders : NotificationEntryPoint("Reminder Notifications")
    object GoalSetting : NotificationEntryPoint("Goal Setting")
    object GoalSettingReminder : NotificationEntryPoint("Goal Setting Reminder")
    object StressProgram : NotificationEntryPoint("Stress Program")
}
