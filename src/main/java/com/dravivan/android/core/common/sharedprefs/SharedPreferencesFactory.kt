/*
 * Chooses the preferences store. It uses the encrypted store when one is given, after a one-time
 * copy of the default store's entries into it, and otherwise uses the default store. The default
 * store is lazy, so it is created only for fallback or migration.
 */
package com.dravivan.android.core.common.sharedprefs

import android.annotation.SuppressLint
import android.content.SharedPreferences
import com.dravivan.android.core.interfaces.Logger

class SharedPreferencesFactory(
    private val encryptedSharedPreferences: SharedPreferences?,
    private val logger: Logger,
    private val defaultSharedPreferences: dagger.Lazy<SharedPreferences>
) {

    val preferences: SharedPreferences
        get() {
            return encryptedSharedPreferences?.also {
                try {
                    if (!it.getBoolean(Preferences.IsPrefsMigrationCompleted.prefKey, Preferences.IsPrefsMigrationCompleted.default)) {
                        launchMigration()
                    }
                } catch (e: RuntimeException) {
                    logger.error(e, "Failed to setup EncryptedSharedPreferences")
                    return defaultSharedPreferences.get()
                }
            } ?: defaultSharedPreferences.get()
        }

    @SuppressLint("ApplySharedPref")
    private fun launchMigration() {
        with(defaultSharedPreferences.get()) {
            all.forEach { (key, value) ->
                encryptedSharedPreferences?.writeAndApply(key, value)
            }

            // The default store is cleared only after every entry is copied, and the completion
            // flag is written last, so a failure before that point leaves the migration to repeat
            // on the next access.
            edit().clear().apply()

            encryptedSharedPreferences?.writeAndApply(Preferences.IsPrefsMigrationCompleted.prefKey, true)
        }
    }
}
