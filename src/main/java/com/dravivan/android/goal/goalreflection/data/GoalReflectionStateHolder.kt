package com.dravivan.android.goal.goalreflection.data

import androidx.annotation.DrawableRes
import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.base.ViewStateHolder
import com.dravivan.android.core.common.extensions.require

/**
 * The reflection screen's state: its texts once built, its image and the score picked so far
 * (0 to 10, the scale of the goal's progress labels).
 */
data class GoalReflectionState(
    val content: GoalReflectionContent? = null,
    val progress: Float = 0f,
    val score: Int = 0,
    @DrawableRes val drawable: Int = 0
)

/**
 * Reads the screen's arguments, which the goal host hands on from its intent.
 */
class GoalReflectionStateHolder(savedStateHandle: SavedStateHandle) :
    ViewStateHolder<GoalReflectionState>(GoalReflectionState()) {

    val arguments: GoalSettingsReflectionArguments by lazy {
        savedStateHandle.require<GoalSettingsReflectionArguments>("goalSettingsReflectionData")
    }
}
