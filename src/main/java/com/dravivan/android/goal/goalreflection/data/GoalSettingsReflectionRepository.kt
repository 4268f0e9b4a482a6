package com.dravivan.android.goal.goalreflection.data

import com.dravivan.android.core.common.resource.StringProvider

/**
 * Gives the reflection screen its texts.
 */
class GoalSettingsReflectionRepository(val stringProvider: StringProvider)
