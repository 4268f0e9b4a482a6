/*
 * Fetches the member's current goal from the goal settings module's layout url.
 */
package com.dravivan.android.mode.modules.goalsettings.data

import com.dravivan.android.core.common.error.ErrorManager

class GoalSettingsModuleRemoteDataSource(
    private val goalSettingsApi: GoalSettingsApi,
    private val errorManager: ErrorManager
) {

    /**
     * Any API failure is rethrown as what errorManager.parseThrowable returns.
     */
    suspend fun getGoal(url: String): GoalSettingsGoalNetwork =
        try {
            goalSettingsApi.getGoal(url)
        } catch (throwable: Throwable) {
            // Throwable is caught, so CancellationException and Errors are converted too.
            throw errorManager.parseThrowable(throwable)
        }
}
