package com.dravivan.android.common.sharedprefs

import android.annotation.SuppressLint
import android.content.SharedPreferences

import com.calretix.android.logger.Logger

import dagger.Lazy

class SharedPreferencesFactory(
    private val encryptedSharedPreferences: SharedPreferences?,
    private val defaultSharedPreferences: Lazy<SharedPreferences>,
) {
    @SuppressLint("ApplySharedPref")
    private fun launchMigration() {
        // Copies every entry from the default store, clears that store, then sets the completion
        // flag last.
        val oldSharedPreferences: SharedPreferences = defaultSharedPreferences.get()
        val map: Map<String, *> = oldSharedPreferences.all
        map.forEach { entry: Map.Entry<String, *> ->
            encryptedSharedPreferences?.writeAndApply(entry.key, entry.value)
        }

        oldSharedPreferences.edit().clear().apply()
        // The flag is written after the copy, so an interrupted migration runs again on next
        // access.
        encryptedSharedPreferences?.writeAndApply(
            Preferences.IsPrefsMigrationCompleted.prefKey,
            true,
        )
    }

    fun getPreferences(): SharedPreferences {
        return encryptedSharedPreferences?.let {
            try {
                val isMigrationCompleted = it.getBoolean(
                    Preferences.IsPrefsMigrationCompleted.prefKey,
                    Preferences.IsPrefsMigrationCompleted.default,
                )
                if (!isMigrationCompleted) launchMigration()
                encryptedSharedPreferences
            } catch (e: RuntimeException) {
                Logger.logThrowableWithMessage(e, "Failed to setup EncryptedSharedPreferences")
                defaultSharedPreferences.get()
            }
        } ?: defaultSharedPreferences.get()
    }
}
