package com.dravivan.android.goal.goalreflection.data

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.dravivan.android.R

/**
 * Opens the goal reflection screen of the goal graph under the key its state holder reads (the
 * same key the goal host reads from its intent).
 */
class GoalSettingsReflectionDestination(private val reflectionArguments: GoalSettingsReflectionArguments) : NavDirections {
    override val actionId: Int = R.id.goalSettingsReflectionFragment
    override val arguments: Bundle
        get() = bundleOf("goalSettingsReflectionData" to reflectionArguments)
}
