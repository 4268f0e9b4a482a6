/*
 * Groups the callbacks through which the mode's goal-setting and coaching-schedule modules report
 * clicks and displays to the mode screen.
 */
package com.dravivan.android.mode

import com.dravivan.android.mode.modules.ginger.schedule.data.models.GingerScheduleModuleClickTarget
import com.dravivan.android.mode.modules.ginger.schedule.data.models.GingerScheduleModuleState
import com.dravivan.android.mode.modules.goalsettings.data.GoalSettingContentModel

/**
 * What the mode's Compose modules report back to the mode screen.
 */
object ModeActions {
    interface ActionHandler {
        fun onActiveClicked()
        fun onGoalClicked(model: GoalSettingContentModel)
        fun onSecondaryClicked(model: GoalSettingContentModel)
        /**
         * Reports that a goal model was shown, rather than clicked.
         */
        fun onDisplayed(model: GoalSettingContentModel)
        fun onGingerScheduleModuleClick(state: GingerScheduleModuleState, target: GingerScheduleModuleClickTarget)
    }
}
