/*
 * Holds the reminder screen's view state, starting from a default ReminderViewState, and reads
 * navigation arguments from the SavedStateHandle lazily, caching each on first use.
 */
package com.dravivan.android.goal.goalreminder

import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.base.ViewStateHolder
import com.dravivan.android.core.common.extensions.require
import com.dravivan.android.goal.goalreminder.data.GoalSettingsReminderArguments
import com.dravivan.android.goal.ui.GoalSettingsFocus

class GolSettingsReminderStateHolder(savedStateHandle: SavedStateHandle) :
    ViewStateHolder<ReminderViewState>(ReminderViewState()) {

    /**
     * Because the read is lazy, any failure from require on a missing key happens at first access
     * rather than when the holder is built.
     */
    val reflectionScore: Int by lazy { savedStateHandle.require<Int>("reflectionScore") }
    val goalFocus: GoalSettingsFocus by lazy { savedStateHandle.require<GoalSettingsFocus>("goalSettingsFocus") }

    /** The three keys GoalSettingsReminderDestination writes, read as one; no end-of-week flag reads as false. */
    val arguments: GoalSettingsReminderArguments by lazy {
        GoalSettingsReminderArguments(goalFocus, reflectionScore, savedStateHandle.get<Boolean>("isEndOfWeek") ?: false)
    }
}
