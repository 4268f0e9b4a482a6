/*
 * On construction, reads the completed-day count from the goal settings repository and the media
 * counter from shared preferences. It sends one impression event for each count and then stores
 * both counts in the state holder that the activity's Compose screen observes. This view model
 * reads the counts only once, in init.
 */
package com.dravivan.android.goalsettingssummary

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.common.tracking.events.Screen
import com.dravivan.android.common.tracking.events.contracts.ActivityContractObject
import com.dravivan.android.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.common.tracking.events.contracts.ActivityType
import com.mparticle.MParticle
import unnamed.GoalSettingsSummaryRepository
import unnamed.GoalSettingsSummaryState
import unnamed.GoalSettingsSummaryStateHolder

class GoalSettingsSummaryViewModel(
    goalSettingsSummaryRepository: GoalSettingsSummaryRepository,
    val stateHolder: GoalSettingsSummaryStateHolder,
    mindfulTracker: MindfulTracker
) : BaseViewModel(mindfulTracker) {

    override val screen = Screen.GoalSettingSummary

    init {
        val completedDays = goalSettingsSummaryRepository.goalSettingsRepository.getCompletedDaysCount()
        // Number of media items counted towards the goal, stored as an Int preference
        val mediaCounter = Preferences.GoalSettingsMediaCounter
        // getInt returns the stored value, or the preference's default when the key was never
        // written. The cast requires that default to be an Int, or a ClassCastException is thrown.
        val mediaCount = goalSettingsSummaryRepository.sharedPrefsDataSource.sharedPreferences.getInt(
            mediaCounter.prefKey,
            mediaCounter.default as Int
        )

        // Each count is sent as a string under the metadata key "count", so 3 completed days gives
        // "count" to "3".
        trackActivityContractEvent(
            EventName.GoalSettingsDaysSummary.name,
            ActivityContractObject(
                label = ActivityType.Impression,
                status = ActivityStatus.View,
                subType = MParticle.EventType.Other,
                metadata = mapOf("count" to "$completedDays")
            )
        )

        trackActivityContractEvent(
            EventName.GoalSettingsExerciseSummary.name,
            ActivityContractObject(
                label = ActivityType.Impression,
                status = ActivityStatus.View,
                subType = MParticle.EventType.Other,
                metadata = mapOf("count" to "$mediaCount")
            )
        )

        // The state is set after both events are tracked. The lambda ignores the previous state
        // and replaces it entirely.
        stateHolder.updateState { GoalSettingsSummaryState(completedDays = completedDays, mediaCount = mediaCount) }
    }
}
