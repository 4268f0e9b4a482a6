/*
 * Runs when the user confirms goal cancellation. It tracks the completed cancel CTA, asks the goal
 * repository to cancel, then swaps the goal-setting module in the mode's module list for its
 * cancelled form.
 */
package com.dravivan.android.mode

import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel

suspend fun ModeViewModel.onGoalCancelDialogPositive() {
    trackActivityCta(
        ctaLabel = CtaLabel.CancelGoal,
        status = ActivityStatus.Complete,
        screen = Screen.GoalSettingsCancelDialog
    )
    goalHostRepository.cancelCurrentGoal().let {
        modeState.modules.let { modules ->
            val goalSettingModuleIndex = indexOfModule(ModeModule.GoalSettingModule::class)
            // A negative index means no goal-setting module is shown, so the list stays untouched.
            if (goalSettingModuleIndex > -1) {
                modules.value!!.let { valueModules ->
                    val goalSettingModule = (valueModules[goalSettingModuleIndex] as ModeModule.GoalSettingModule)
                    // A copied list is edited and assigned back whole, so the holder receives a
                    // new value rather than an in-place change.
                    val mutableGoalSettingModules = modules.value!!.toMutableList()
                    mutableGoalSettingModules[goalSettingModuleIndex] = goalSettingModule.goalCancelUpdate().let { updated ->
                        // Fall back to the current module when the update yields no GoalSettingModule.
                        updated as? ModeModule.GoalSettingModule ?: goalSettingModule
                    }
                    modules.value = mutableGoalSettingModules
                }
            }
        }
    }
}
