/*
 * Sends the goal settings payload through the API and turns an unsuccessful response into an
 * exception, so a normal return means the save succeeded.
 */
package unnamed

import com.dravivan.android.goal.data.GoalSettingsSavePayload
import com.dravivan.android.mode.modules.goalsettings.data.GoalSettingsApi
import retrofit2.HttpException

/**
 * Saves the user's goal; an error response throws HttpException.
 */
class GoalHostRemoteDataSource(private val goalSettingsApi: GoalSettingsApi) {
    val api get() = goalSettingsApi

    suspend fun saveGoal(payload: GoalSettingsSavePayload) {
        val response = goalSettingsApi.saveGoal(payload)
        // Any status outside 200 to 299 throws HttpException.
        if (!response.isSuccessful) throw HttpException(response)
    }
}
