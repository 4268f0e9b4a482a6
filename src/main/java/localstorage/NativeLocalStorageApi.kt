package localstorage

import android.content.SharedPreferences

/** The native_local_storage host API: the preferences that hold a key. */
interface NativeLocalStorageApi {
    fun preferencesFor(key: String): SharedPreferences?
}
