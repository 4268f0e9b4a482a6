package com.dravivan.android.goal.data

import com.dravivan.android.core.common.annotation.Generated
import com.google.gson.annotations.SerializedName

@Generated
data class GoalActivityPayloadNetwork(
    @SerializedName("recordedAt")
    val recordedAt: String,
    @SerializedName("activity")
    val activity: String
)
