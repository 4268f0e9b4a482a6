package com.dravivan.android.goal.goalreflection.data

/**
 * The reflection screen's texts; extra is shown only at the end of the week.
 */
data class GoalReflectionContent(
    val progress: String,
    val title: String,
    val message: String,
    val description: String,
    val extra: String?
)
