package com.dravivan.android.foundation.data.guide

/**
 * The user's guide plan as guide/v1/user-plan returns it, with what the details screen shows.
 */
data class GuideUserPlan(
    val habitAnchorTime: String,
    val habitAnchorName: String,
    val programName: String,
    val programSessionsCompleted: Int,
    val programSessions: Int,
    val programTechniques: Int,
    val programSessionDuration: Int
)
