package com.dravivan.android.mode.modules.goalsettings.data

import com.dravivan.android.core.common.annotation.Generated

import unnamed.Json

@Generated
data class GoalSettingsGoalNetwork(
    @field:Json("id")
    val id: String,
    @field:Json("goal")
    val goal: String,
    @field:Json("committedCount")
    val committedCount: Int?,
    @field:Json("completedCount")
    val completedCount: Int?,
    @field:Json("reflectionScore")
    val reflectionScore: Int?,
    @field:Json("endsAt")
    val endsAt: String,
    @field:Json("recordedAt")
    val recordedAt: String,
    @field:Json("goalStatus")
    val goalStatus: String,
    @field:Json("updatedAt")
    val updatedAt: String
)
