package com.dravivan.android.mode.modules.goalsettings.data

/**
 * Where the member's weekly goal stands: still running, reached, or ended unreached.
 */
enum class GoalSettingsModuleStatus {
    ACTIVE,
    COMPLETED,
    EXPIRED,
}
