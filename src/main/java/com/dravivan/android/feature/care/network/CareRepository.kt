/*
 * Persists a remote care subscription status in shared preferences and reads care flags back from
 * them. fetchAndSaveGingerSubscriptionStatus asks the remote data source about an email and access
 * token, then writes the returned status code under the GingerStatus preference. getGingerStatus
 * reads that same key as an Int and turns it into a GingerStatus, so it reflects the last
 * completed fetch, or the preference default before one. isScreenedOutForCare reads the
 * IsScreenedOutForCare preference as a Boolean.
 */
package com.dravivan.android.feature.care.network

import android.content.SharedPreferences
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.feature.care.network.datasource.GingerStatus
import com.dravivan.android.feature.care.network.datasource.GingerSubscriptionRemoteDataSource
import kotlin.reflect.KClass

class CareRepository(
    private val prefsDataSource: SharedPrefsDataSource,
    private val gingerSubscriptionRemoteDataSource: GingerSubscriptionRemoteDataSource
) {

    var cached = false

    /**
     * Suspends for the network call, and the write happens only after it returns, so if
     * checkGingerStatus throws, the exception propagates and the stored status keeps its previous
     * value.
     */
    suspend fun fetchAndSaveGingerSubscriptionStatus(email: String, accessToken: String) {
        val status = gingerSubscriptionRemoteDataSource.checkGingerStatus(email, accessToken)
        // Writes to the same key getGingerStatus reads, and that reader uses getInt, so the stored
        // status code must round-trip as an Int.
        prefsDataSource.write(Preferences.GingerStatus, status.statusCode)
    }

    fun getGingerStatus(): GingerStatus {
        val preference: Preferences = Preferences.GingerStatus
        // Typed preference read; the stored value is expected to be an Int
        val type: KClass<*> = Int::class
        // With type fixed to Int::class, the getInt branch supplies the value, and the
        // preference's default, cast to Int, is returned when the key has never been written.
        val value: Int = when (type) {
            String::class -> {
                val sharedPreferences: SharedPreferences = prefsDataSource.sharedPreferences
                sharedPreferences.getString(preference.prefKey, preference.default as String) as Int
            }
            Boolean::class -> {
                val sharedPreferences: SharedPreferences = prefsDataSource.sharedPreferences
                sharedPreferences.getBoolean(preference.prefKey, preference.default as Boolean) as Int
            }
            Int::class -> {
                val sharedPreferences: SharedPreferences = prefsDataSource.sharedPreferences
                sharedPreferences.getInt(preference.prefKey, preference.default as Int)
            }
            Long::class -> {
                val sharedPreferences: SharedPreferences = prefsDataSource.sharedPreferences
                sharedPreferences.getLong(preference.prefKey, preference.default as Long) as Int
            }
            Set::class -> {
                val sharedPreferences: SharedPreferences = prefsDataSource.sharedPreferences
                @Suppress("UNCHECKED_CAST")
                sharedPreferences.getStringSet(preference.prefKey, preference.default as Set<String>) as Int
            }
            else -> throw IllegalArgumentException("Unexpected Preference class for preference $preference")
        }
        // Before any fetch has stored a code, fromInt receives the preference default.
        return GingerStatus.fromInt(value)
    }

    fun isScreenedOutForCare(): Boolean {
        val preference: Preferences = Preferences.IsScreenedOutForCare
        // Typed preference read; the stored value is expected to be a Boolean
        val type: KClass<*> = Boolean::class
        // With type fixed to Boolean::class, the getBoolean branch decides the result, falling
        // back to the preference's default, cast to Boolean, when the key is absent.
        return when (type) {
            String::class -> {
                val sharedPreferences: SharedPreferences = prefsDataSource.sharedPreferences
                sharedPreferences.getString(preference.prefKey, preference.default as String) as Boolean
            }
            Boolean::class -> {
                val sharedPreferences: SharedPreferences = prefsDataSource.sharedPreferences
                sharedPreferences.getBoolean(preference.prefKey, preference.default as Boolean)
            }
            Int::class -> {
                val sharedPreferences: SharedPreferences = prefsDataSource.sharedPreferences
                sharedPreferences.getInt(preference.prefKey, preference.default as Int) as Boolean
            }
            Long::class -> {
                val sharedPreferences: SharedPreferences = prefsDataSource.sharedPreferences
                sharedPreferences.getLong(preference.prefKey, preference.default as Long) as Boolean
            }
            Set::class -> {
                val sharedPreferences: SharedPreferences = prefsDataSource.sharedPreferences
                @Suppress("UNCHECKED_CAST")
                sharedPreferences.getStringSet(preference.prefKey, preference.default as Set<String>) as Boolean
            }
            else -> throw IllegalArgumentException("Unexpected Preference class for preference $preference")
        }
    }
}
