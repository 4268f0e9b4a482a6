package com.dravivan.android.mode.modules.goalsettings.data

import com.dravivan.android.core.common.annotation.Generated

import com.google.gson.annotations.SerializedName

@Generated
data class GoalSettingsGoalNetwork(
    @field:SerializedName("id")
    val id: String,
    @field:SerializedName("goal")
    val goal: String,
    @field:SerializedName("committedCount")
    val committedCount: Int?,
    @field:SerializedName("completedCount")
    val completedCount: Int?,
    @field:SerializedName("reflectionScore")
    val reflectionScore: Int?,
    @field:SerializedName("endsAt")
    val endsAt: String,
    @field:SerializedName("recordedAt")
    val recordedAt: String,
    @field:SerializedName("goalStatus")
    val goalStatus: String,
    @field:SerializedName("updatedAt")
    val updatedAt: String
)
