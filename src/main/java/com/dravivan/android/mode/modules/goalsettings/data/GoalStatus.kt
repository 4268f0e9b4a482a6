package com.dravivan.android.mode.modules.goalsettings.data

/**
 * A goal's status as the goal settings API takes it, by name.
 */
enum class GoalStatus {
    ACTIVE,
    CANCELLED
}
