/*
 * Builds the list of setting items for the settings screen and gives access to personal details.
 * fetchSettings first reads the B2BCare feature state. When it is on, it fetches the user's
 * profile settings on the IO dispatcher and keeps the enabled, typed entries. When it is off, it
 * uses a fixed list. In both cases the injected mapper turns each setting type into a UI item,
 * keeping list order.
 */
package com.dravivan.android.feature.settings.data

import com.dravivan.android.core.common.coroutines.IoDispatcher
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.experimenter.Feature
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.interfaces.auth.AuthRepository
import com.dravivan.android.feature.settings.SettingItem
import com.dravivan.android.feature.settings.data.datasource.SettingsRemoteDataSource
import com.dravivan.android.feature.settings.data.models.settings.SettingsTypeNetwork
import com.dravivan.android.feature.settings.details.data.datasource.PersonalDetailsRemoteDataSourceImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import com.dravivan.android.feature.settings.details.data.PersonalDetails
import com.dravivan.android.feature.settings.details.data.PersonalDetailsRepository

/**
 * This class is responsible for fetching and mapping the network models for the settings screen to
 * UI models.
 * NOTE: when the B2BCare feature is off, the api is not called and a fixed default list of
 * settings is returned instead.
 */
class SettingsRepository(
    val authRepository: AuthRepository,
    val personalDetailsRepository: PersonalDetailsRepository,
    private val settingsRemoteDataSource: SettingsRemoteDataSource,
    private val itemMapper: SettingItemMapper,
    private val userRepository: UserRepository,
    private val experimenterManager: ExperimenterManager,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) {
    private companion object {
        /**
         * Full fixed list used when B2BCare is off; the resulting items follow this order.
         */
        private val allSettingTypes = listOf(
            SettingsTypeNetwork.ACCOUNT_SUBSCRIPTION_DETAILS,
            SettingsTypeNetwork.NOTIFICATIONS,
            SettingsTypeNetwork.LANGUAGE,
            SettingsTypeNetwork.DOWNLOADS,
            SettingsTypeNetwork.GOOGLE_FIT,
            SettingsTypeNetwork.ACCESSIBILITY,
            SettingsTypeNetwork.SUPPORT,
            SettingsTypeNetwork.TERMS_AND_CONDITIONS,
            SettingsTypeNetwork.PRIVACY_POLICY,
            SettingsTypeNetwork.MY_DATA
        )

        // Used when fetching the settings from the api fails
        private val fallbackSettingTypes = listOf(
            SettingsTypeNetwork.DOWNLOADS,
            SettingsTypeNetwork.GOOGLE_FIT
        )
    }

    suspend fun fetchSettings(): List<SettingItem> {
        return if (experimenterManager.getFeatureState(Feature.B2BCare)) {
            withContext(dispatcher) {
                val settingTypes = try {
                    // Keeps only entries that are enabled and have a type, then unwraps the types.
                    // For example, [(NOTIFICATIONS, enabled), (null, enabled), (LANGUAGE,
                    // disabled)] yields [NOTIFICATIONS].
                    settingsRemoteDataSource
                        .getProfileSettings(userRepository.userId)
                        .filter { it.settingsTypeNetwork != null && it.isEnabled }
                        .mapNotNull { it.settingsTypeNetwork }
                } catch (e: Exception) {
                    // Any exception from reading the user id or from the remote call yields this
                    // two-item list instead of propagating.
                    fallbackSettingTypes
                }
                // An empty server list, or one where every entry is disabled, gives an empty
                // result; the fallback applies only when an exception is thrown.
                settingTypes.map(itemMapper)
            }
        } else {
            allSettingTypes.map(itemMapper)
        }
    }

    /**
     * Requires the repository's remote data source to be PersonalDetailsRemoteDataSourceImpl,
     * because the call goes through a cast to that type.
     */
    suspend fun fetchPersonalDetails(): PersonalDetails? {
        return (personalDetailsRepository.remoteDataSource as PersonalDetailsRemoteDataSourceImpl).fetchPersonalDetails()
    }
}
