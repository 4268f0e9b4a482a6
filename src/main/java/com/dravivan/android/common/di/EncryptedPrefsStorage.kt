package com.dravivan.android.common.di

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.auth0.android.authentication.storage.Storage

/**
 * The sign-in library's storage for the secure credentials manager: its values go to preferences
 * encrypted with a key of the Android key store. The preferences are opened on first use, so a
 * device without a usable key store fails when credentials are saved (CredentialsFactory then
 * stays with the basic manager).
 */
class EncryptedPrefsStorage(private val context: Context) : Storage {

    private val prefs: SharedPreferences by lazy {
        EncryptedSharedPreferences.create(
            context,
            FILE_NAME,
            MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )
    }

    override fun store(name: String, value: Long?) = edit(name, value) { putLong(name, it) }

    override fun store(name: String, value: Int?) = edit(name, value) { putInt(name, it) }

    override fun store(name: String, value: String?) = edit(name, value) { putString(name, it) }

    override fun store(name: String, value: Boolean?) = edit(name, value) { putBoolean(name, it) }

    override fun retrieveLong(name: String): Long? = if (prefs.contains(name)) prefs.getLong(name, 0L) else null

    override fun retrieveString(name: String): String? = prefs.getString(name, null)

    override fun retrieveInteger(name: String): Int? = if (prefs.contains(name)) prefs.getInt(name, 0) else null

    override fun retrieveBoolean(name: String): Boolean? = if (prefs.contains(name)) prefs.getBoolean(name, false) else null

    override fun remove(name: String) {
        prefs.edit().remove(name).apply()
    }

    /** A null value removes the entry, as the library's own storage does. */
    private fun <T : Any> edit(name: String, value: T?, put: SharedPreferences.Editor.(T) -> Unit) {
        val editor = prefs.edit()
        if (value == null) editor.remove(name) else editor.put(value)
        editor.apply()
    }

    private companion object {
        const val FILE_NAME = "com.auth0.authentication.storage.secure"
    }
}
