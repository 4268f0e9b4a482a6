/*
 * Wraps the settings API call for a user's profile settings, returning an empty list when the
 * response's list is null.
 */
package com.dravivan.android.feature.settings.data.datasource

import com.dravivan.android.feature.settings.data.models.settings.SettingsItemNetwork
import com.dravivan.android.feature.settings.data.SettingsApi

class SettingsRemoteDataSource(private val settingsApi: SettingsApi) {

    suspend fun getProfileSettings(userId: String): List<SettingsItemNetwork> {
        return settingsApi.getProfileSettings(userId).list ?: listOf()
    }
}
