/*
 * Forwards each call unchanged to MindfulMomentsApi and returns its response, so network or
 * parsing failures reach the caller.
 */
package com.dravivan.android.settingshost.settings.notifications.mindfulmoments.data.network

class MindfulMomentsRemoteDataSource(private val mindfulMomentsApi: MindfulMomentsApi) {
    suspend fun coGetMindfulMomentsSettings(userId: String): MindfulMomentsSettingsNetwork {
        return mindfulMomentsApi.coGetUserMindfulMomentsSettings(userId)
    }
    suspend fun coSaveMindfulMomentsSettings(userId: String, isEnabled: Boolean): MindfulMomentsSettingsNetwork {
        // Relies on the API defaults, so every save also sends migratedToServer=true and
        // dailyMomentsCount=1.
        return mindfulMomentsApi.coSaveUserMindfulMomentsSettings(userId, isEnabled)
    }
}
