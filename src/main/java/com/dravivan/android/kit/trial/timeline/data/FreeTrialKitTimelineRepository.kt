/*
 * Gathers free-trial kit timeline state. It fetches which content the user has played in a chosen
 * week from the remote source, and reads three completion flags from shared preferences.
 */
package com.dravivan.android.kit.trial.timeline.data

import com.dravivan.android.common.content.ContentRepository
import com.dravivan.android.common.sharedprefs.Preferences
import com.dravivan.android.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.common.user.UserRepository
import com.dravivan.android.kit.trial.timeline.ui.FreeTrialWeek

import unnamed.TimelineContentProvider

class FreeTrialKitTimelineRepository(
    private val contentRepository: ContentRepository,
    private val timelineRemoteDataSource: FreeTrialKitRemoteDataSource,
    private val userRepository: UserRepository,
    private val prefsDataSource: SharedPrefsDataSource,
    private val timelineContentProvider: TimelineContentProvider
) {

    /**
     * Resolves the user id and the week's external ids first, then keeps only each returned play's
     * contentId, in the order the remote list gives.
     */
    suspend fun fetchFtKitPlays(selectedWeek: FreeTrialWeek) = userRepository.userId.let { userId ->
        timelineContentProvider.getExternalIds(selectedWeek).let { externalIds ->
            timelineRemoteDataSource.fetchFtKitPlays(userId, externalIds).map { it.contentId }
        }
    }

    /**
     * Each flag uses its Preferences entry's key and falls back to that entry's default. The
     * default must be a Boolean, or the cast throws ClassCastException.
     */
    fun isFtkKitWeek1Complete(): Boolean {
        val preference: Preferences = Preferences.FTKKitWeek1Complete
        return prefsDataSource.sharedPreferences.getBoolean(preference.prefKey, preference.default as Boolean)
    }

    fun isFtkStatsAchievementComplete(): Boolean {
        val preference: Preferences = Preferences.FtkStatsAchievementComplete
        return prefsDataSource.sharedPreferences.getBoolean(preference.prefKey, preference.default as Boolean)
    }

    fun isFtkBuddiesAchievementComplete(): Boolean {
        val preference: Preferences = Preferences.FtkBuddiesAchievementComplete
        return prefsDataSource.sharedPreferences.getBoolean(preference.prefKey, preference.default as Boolean)
    }
}
