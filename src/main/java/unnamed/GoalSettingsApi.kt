package unnamed

import com.dravivan.android.goal.data.GoalActivityPayloadNetwork
import com.dravivan.android.goal.data.GoalSettingsSavePayload
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The goal settings endpoints.
 */
interface GoalSettingsApi {
    @POST("goal-settings/v1/goals")
    suspend fun saveGoal(@Body payload: GoalSettingsSavePayload): Response<Unit>

    @POST("goal-settings/v1/activities")
    suspend fun postGoalActivity(@Body payload: GoalActivityPayloadNetwork): Response<Unit>
}
