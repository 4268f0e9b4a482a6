/*
 * Schedules the goal-settings reminder only when the main state has it enabled.
 */
package com.dravivan.android.main

class PermissionGrantedReminderStep(
    private val model: MainViewModel
) {
    fun execute() {
        if (model.mainState.goalSettingsReminderEnabled) {
            model.goalSettingsReminderManager.scheduleReminder()
        }
    }
}
