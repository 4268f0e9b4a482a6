package com.dravivan.android.mode.modules.goalsettings.data

import retrofit2.http.GET
import retrofit2.http.Url

/**
 * The member's current goal, read from the goal settings module's layout url.
 */
interface GoalSettingsApi {
    @GET
    suspend fun getGoal(@Url url: String): GoalSettingsGoalNetwork
}
