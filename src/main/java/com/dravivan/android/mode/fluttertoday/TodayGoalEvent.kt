package com.dravivan.android.mode.fluttertoday

/** What the Today page shows for goal setting: the goal-setting start dialog, or the goal host. */
sealed class TodayGoalEvent {
    object ShowGoalSettingStartDialog : TodayGoalEvent()
    object OpenGoalHost : TodayGoalEvent()
}
