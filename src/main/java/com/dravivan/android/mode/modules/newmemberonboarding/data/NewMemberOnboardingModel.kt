/*
 * Holds one user's onboarding progress as module content and maps the completed-day count to
 * counter text and an analytics key.
 */
package com.dravivan.android.mode.modules.newmemberonboarding.data

import android.content.Context

import com.dravivan.android.R
import com.dravivan.android.mode.modules.ModeModuleContentModel

/**
 * shouldShowSubheading is derived from daysCompleted when not passed, so it is true only for a day
 * count of 1 or lower.
 */
data class NewMemberOnboardingModel(
    val userId: String,
    val onboardingCompleted: Boolean,
    val daysCompleted: Int = 1,
    val totalDays: Int = 4,
    val shouldShowSubheading: Boolean = daysCompleted <= 1
) : ModeModuleContentModel {

    fun getCounterText(context: Context): String {
        // Only days 1 to 4 have text. Days 1 and 4 insert totalDays, and any other value, such as
        // 0 or 5, gives an empty string.
        return when (daysCompleted) {
            1 -> context.getString(R.string.try_coming_back, totalDays.toString())
            2 -> context.getString(R.string.great_job_halfway)
            3 -> context.getString(R.string.youre_doing_great)
            4 -> context.getString(R.string.days_down, totalDays.toString())
            else -> ""
        }
    }

    fun getCounterAnalyticKey(): String {
        // Uses the same 1 to 4 range as the counter text, with an empty key outside it.
        return when (daysCompleted) {
            1 -> "1_peronalized_plan_progress_bar"
            2 -> "2_peronalized_plan_progress_bar"
            3 -> "3_peronalized_plan_progress_bar"
            4 -> "4_peronalized_plan_progress_bar"
            else -> ""
        }
    }
}
