package com.dravivan.android.goal.data

import com.dravivan.android.core.common.annotation.Generated
import com.google.gson.annotations.SerializedName

@Generated
data class GoalSettingsSavePayload(
    @SerializedName("goal")
    val goal: String,
    @SerializedName("committedCount")
    val committedCount: Int,
    @SerializedName("reflectionScore")
    val reflectionScore: Int,
    @SerializedName("recordedAt")
    val recordedAt: String,
    @SerializedName("goalStatus")
    val goalStatus: String
)
