package com.dravivan.android.mode.modules.goalsettings.data

import com.dravivan.android.goal.data.GoalActivityPayloadNetwork
import com.dravivan.android.goal.data.GoalSettingsSavePayload
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The goal settings endpoints: the member's current goal, read from the goal settings module's
 * layout url, and the goal and goal activity saves of the goal flow and the player.
 */
interface GoalSettingsApi {
    @GET
    suspend fun getGoal(@Url url: String): GoalSettingsGoalNetwork

    @POST("goal-settings/v1/goals")
    suspend fun saveGoal(@Body payload: GoalSettingsSavePayload): Response<Unit>

    @POST("goal-settings/v1/activities")
    suspend fun postGoalActivity(@Body payload: GoalActivityPayloadNetwork): Response<Unit>
}
