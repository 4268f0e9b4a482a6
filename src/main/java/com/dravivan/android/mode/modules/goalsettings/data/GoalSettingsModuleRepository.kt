package com.dravivan.android.mode.modules.goalsettings.data

import com.dravivan.android.common.layoutservice.room.entity.LayoutEntity
import com.dravivan.android.mode.ModeModule
import com.dravivan.android.mode.modules.ModeModuleRepository

/**
 * Day count used for goal expiry; 14 days is two weeks.
 */
private const val GOAL_EXPIRATION_DAY_COUNT = 14

/**
 * The member's goal of the week: fetched from the layout entry's url and given with its status. A
 * goal that was cancelled or ended GOAL_EXPIRATION_DAY_COUNT days ago is no longer running: it is
 * set inactive, its reminders are cancelled and the module offers a new goal (no goal set).
 */
class GoalSettingsModuleRepository(
    private val goalSettingsModuleRemoteDataSource: GoalSettingsModuleRemoteDataSource,
    private val goalSettingsManager: GoalSettingsManager,
    private val goalHelper: GoalSettingHelper
) : ModeModuleRepository {
    override suspend fun getEmptyModule(): ModeModule = ModeModule.GoalSettingModule(null)

    @Suppress("TooGenericExceptionCaught")
    override suspend fun getDataForModule(layoutEntity: LayoutEntity, index: Int): ModeModule {
        val goal = try {
            goalSettingsModuleRemoteDataSource.getGoal(layoutEntity.url.orEmpty())
        } catch (exception: Exception) {
            return ModeModule.GoalSettingModule(null)
        }
        goalHelper.goalSettings = goal
        val contentModel = goalHelper.getGoalSettingContentModel()
        if (goalHelper.isGoalCanceled() || goalHelper.isGoalExpired()) {
            goalSettingsManager.setGoalSettingsAsInactive()
            goalSettingsManager.cancelReminders()
            contentModel.goal = null
        }
        return ModeModule.GoalSettingModule(contentModel)
    }

    /**
     * The module belongs to the goal settings experiment: members outside its treatment never see it.
     */
    fun shouldHideModule(): Boolean = !goalSettingsManager.isBucketedForGoalSettingsExperiment()
}
