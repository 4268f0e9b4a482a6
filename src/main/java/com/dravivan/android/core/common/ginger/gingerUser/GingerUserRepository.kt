/*
 * Sends the device's last-login details to the backend at most once per stored preference.
 * saveLastLogin checks a shared-preferences flag, builds the request from device, timezone,
 * language and app version data, and sets the flag only after the remote call succeeds.
 */
package com.dravivan.android.core.common.ginger.gingerUser

import android.os.Build
import com.dravivan.android.core.common.ginger.gingerUser.models.LastLoginModel
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.core.interfaces.Logger
import kotlin.reflect.KClass

class GingerUserRepository constructor(
    private val gingerUserRemoteDataSource: GingerUserRemoteDataSource,
    private val logger: Logger,
    private val prefsDataSource: SharedPrefsDataSource,
    private val timeUtils: TimeUtils,
    private val userLanguageRepository: UserLanguageRepository,
    private val appVersionName: String,
) {
    private fun createLastLoginModel(): LastLoginModel {
        // Arguments are positional, so their order must match LastLoginModel's constructor. Null
        // build values become empty strings; for example, release "14" gives "14" first and
        // "android/14" later.
        return LastLoginModel(
            Build.VERSION.RELEASE ?: "",
            "android",
            Build.MODEL ?: "",
            timeUtils.getCurrentTimezone(),
            Build.ID ?: "",
            userLanguageRepository.userLanguage.longCode,
            "android/" + Build.VERSION.RELEASE,
            appVersionName,
        )
    }

    private fun getGingerLoginInformationStored(): Boolean {
        val preference = Preferences.GingerLoginInformationStored
        // Reads the stored value with the SharedPreferences getter matching the requested type
        val preferenceClass: KClass<*> = Boolean::class
        // preferenceClass is Boolean::class, so the Boolean branch runs and reads with getBoolean,
        // using the preference's default.
        return when (preferenceClass) {
            String::class -> prefsDataSource.sharedPreferences
                .getString(preference.prefKey, preference.default as String) as Boolean
            Boolean::class -> prefsDataSource.sharedPreferences
                .getBoolean(preference.prefKey, preference.default)
            Int::class -> prefsDataSource.sharedPreferences
                .getInt(preference.prefKey, preference.default as Int) as Boolean
            Long::class -> prefsDataSource.sharedPreferences
                .getLong(preference.prefKey, preference.default as Long) as Boolean
            Set::class -> {
                @Suppress("UNCHECKED_CAST")
                prefsDataSource.sharedPreferences
                    .getStringSet(preference.prefKey, preference.default as Set<String>) as Boolean
            }
            else -> throw IllegalArgumentException("Unexpected Preference class for preference $preference")
        }
    }

    private fun setGingerLoginInformationStored(newValue: Boolean) {
        prefsDataSource.write(Preferences.GingerLoginInformationStored, newValue)
    }

    suspend fun saveLastLogin() {
        // Returns early once the flag is true, so the request is sent only until one call
        // succeeds.
        if (getGingerLoginInformationStored()) {
            return
        }
        try {
            val requestBody = createLastLoginModel()
            gingerUserRemoteDataSource.saveLastLogin(requestBody)
            // The flag is set only after the remote call returns, so a failed send is retried on
            // the next call.
            setGingerLoginInformationStored(true)
        } catch (e: Exception) {
            // Errors are logged and not rethrown, so callers never see a failed save.
            logger.error("error saving last ginger login: ${e.message}")
        }
    }
}
