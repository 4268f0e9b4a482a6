package storage

import android.content.SharedPreferences
import localstorage.NativeLocalStorageApi

/**
 * The encrypted preferences (null when they could not be opened) and the plain ones; a key is read
 * from the encrypted preferences when they hold it, else from the plain ones when they do.
 */
class PreferencesStore(
    private val encrypted: SharedPreferences?,
    private val plain: SharedPreferences,
) : NativeLocalStorageApi {
    override fun preferencesFor(key: String): SharedPreferences? =
        when {
            encrypted?.contains(key) == true -> encrypted
            plain.contains(key) -> plain
            else -> null
        }
}
