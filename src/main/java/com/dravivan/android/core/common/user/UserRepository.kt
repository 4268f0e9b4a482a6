package com.dravivan.android.core.common.user

import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.user.mappers.EntityToRequestMapper
import com.dravivan.android.core.common.user.mappers.ResponseToEntityMapper
import com.dravivan.android.core.common.user.model.UserBusinessModel
import com.dravivan.android.core.common.user.response.UserSettingApiEntity
import com.dravivan.android.core.common.user.room.UserSettingEntity

class UserRepository(
    private val prefsDataSource: SharedPrefsDataSource,
    private val userLocalDataSource: UserLocalDataSource,
    private val userRemoteDataSource: UserRemoteDataSource,
    private val entityToRequestMapper: EntityToRequestMapper,
    private val responseToEntityMapper: ResponseToEntityMapper
) {

    /**
     * The server is written first and the local cache stores the mapped response, not the input.
     * If the remote call or mapping throws, nothing is cached and the exception reaches the
     * caller.
     */
    suspend fun coSaveUserSettings(userSettings: List<UserSettingApiEntity>): List<UserSettingEntity> {
        val userSettingsRequestPayload = entityToRequestMapper.map(userId, userSettings)
        val userSettingsResponse = userRemoteDataSource.coSaveUserSettings(userSettingsRequestPayload)
        val userSettingEntities = responseToEntityMapper.mapResponseToEntity(userSettingsResponse)
        userLocalDataSource.coSaveUserSettings(userSettingEntities)
        return userSettingEntities
    }

    suspend fun coGetUserSetting(category: String, key: String): UserSettingEntity {
        // This reads only the local cache and never calls the server.
        return userLocalDataSource.coGetUserSetting(category, key)
    }

    // Any failure while fetching or storing the settings yields an empty list.
    suspend fun fetchUserSettings(): List<UserSettingEntity> {
        return try {
            val response = userRemoteDataSource.getUserSettings(userId)
            try {
                val userSettingEntities = responseToEntityMapper.mapResponseToEntity(response)
                // The cache is written only after mapping succeeds, so a bad response leaves the
                // earlier settings in place.
                userLocalDataSource.coSaveUserSettings(userSettingEntities)
                userSettingEntities
            } catch (e: Exception) {
                emptyList()
            }
        } catch (e: Exception) {
            emptyList()
        }
    }

    fun getContentItemCompleteCount(): Int {
        return prefsDataSource.get(Preferences.ContentItemCompleteCount)
    }

    fun getConsentId(): Int {
        return prefsDataSource.get(Preferences.AffirmativeConsentId)
    }

    fun getBusinessModelFromSubscription(): UserBusinessModel {
        val businessModelStr: String = prefsDataSource.get(Preferences.BusinessModelFromSubscription)
        // The match is exact and case-sensitive. Any stored string that matches no constant falls
        // back to UNKNOWN instead of failing.
        return UserBusinessModel.values().find { it.value == businessModelStr } ?: UserBusinessModel.UNKNOWN
    }

    fun getCountryCode(): String {
        return prefsDataSource.get(Preferences.UserCountryCode)
    }

}
