/*
 * Reads and writes the recommendation push-notification preference as a stored user setting. The
 * read looks up the PUSH_NOTIFICATION / NOTIFICATION_RECOMMENDATION_SETTINGS_KEY setting, and the
 * save builds a setting through UserSettingsProvider and persists it with UserRepository on the IO
 * dispatcher.
 */
package com.dravivan.android.settingshost.settings.notifications.recommendations.data

import com.dravivan.android.common.user.settings.UserSettingsProvider
import com.dravivan.android.core.common.coroutines.IoDispatcher
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.user.room.UserSettingEntity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class RecommendationsRepository(
    private val userRepository: UserRepository,
    private val userSettingsProvider: UserSettingsProvider,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Availability is simply the enabled flag; no other check is made.
     */
    suspend fun isRecommendationsAvailable(): Boolean = getRecommendationsSettings()

    suspend fun getRecommendationsSettings(): Boolean {
        val userSetting = userRepository.coGetUserSetting(
            "PUSH_NOTIFICATION",
            "NOTIFICATION_RECOMMENDATION_SETTINGS_KEY"
        )

        // A missing setting (null) or any other value, including "DISABLED", yields false.
        return userSetting?.value == "ENABLED"
    }

    /**
     * Only the save switches to ioDispatcher; the read does not change dispatcher here.
     */
    suspend fun saveRecommendationsSettings(isEnabled: Boolean): List<UserSettingEntity> = withContext(ioDispatcher) {
        val status = if (isEnabled) "ENABLED" else "DISABLED"
        val userSettings = listOf(userSettingsProvider.provideRecommendations(status))
        userRepository.coSaveUserSettings(userSettings)
    }
}
