/*
 * Loads the three notification flags into main state and disables bedtime reminders once, using a
 * stored preference as the guard. When the build check passes, any flag is on, permissions are not
 * granted and no denial has been counted, it requests the notification permission and returns.
 * Otherwise it schedules the goal settings reminder if that flag is on.
 */
package com.dravivan.android.main

import com.dravivan.android.core.common.build.BuildVersionValidator
import com.dravivan.android.core.common.sharedprefs.Preferences

internal suspend fun MainViewModel.checkNotificationsState() {
    mainState.mindfulMomentsEnabled = mindfulMomentsRepository.coCheckMindfulMomentsState()
    mainState.recommendationsEnabled = recommendationsRepository.getRecommendationsSettings()
    mainState.goalSettingsReminderEnabled = goalSettingsReminderRepository.getGoalSettingsReminderIsEnabled()
    val removedBedtimeReminders = Preferences.RemovedBedtimeReminders
    val hasClearedBedtimeReminders = prefsDataSource.sharedPreferences.getBoolean(
        removedBedtimeReminders.prefKey,
        removedBedtimeReminders.default
    )
    if (!hasClearedBedtimeReminders) {
        bedtimeReminderManager.disableAllReminders()
        // The flag is written only after reminders are disabled, so if disabling throws, the next
        // call tries again.
        prefsDataSource.write(Preferences.RemovedBedtimeReminders, true)
    }

    if (BuildVersionValidator.isTOrAfter()) {
        val isSomeNotificationEnabled = mainState.mindfulMomentsEnabled ||
                mainState.recommendationsEnabled ||
                mainState.goalSettingsReminderEnabled
        if (isSomeNotificationEnabled && !mainState.permissionsGranted) {
            val permissionDeniedCountPreference = Preferences.NotificationPermissionDeniedCount
            val permissionDeniedCount = notificationsPermissionManager.prefsDataSource.sharedPreferences.getInt(
                permissionDeniedCountPreference.prefKey,
                permissionDeniedCountPreference.default
            )
            // Ask for the notification permission only if it was never denied before
            if (permissionDeniedCount <= 0) {
                mainState.viewCommand.value = MainState.ViewCommand.RequestNotificationPermission
                // This early return skips goal reminder scheduling for this call, even when that
                // reminder is enabled.
                return
            }
        }
    }

    if (mainState.goalSettingsReminderEnabled) {
        goalSettingsReminderManager.scheduleReminder()
    }
}
