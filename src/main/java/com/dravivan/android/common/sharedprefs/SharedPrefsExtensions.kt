package com.dravivan.android.common.sharedprefs

import android.content.SharedPreferences

/**
 * Returns the editor unapplied; writeAndApply applies it.
 */
private fun SharedPreferences.write(prefKey: String, value: Any?): SharedPreferences.Editor {
    return when (value) {
        is String -> edit().putString(prefKey, value)
        is Boolean -> edit().putBoolean(prefKey, value)
        is Int -> edit().putInt(prefKey, value)
        is Long -> edit().putLong(prefKey, value)
        is Set<*> -> edit().putStringSet(prefKey, value as? Set<String>)
        else -> throw IllegalArgumentException("Unexpected Preference class for preference $prefKey: value: ${value?.javaClass}")
    }
}

/**
 * Extension to simultaneously write and apply a `value` under the given `prefKey`.
 */
fun SharedPreferences.writeAndApply(prefKey: String, value: Any?) {
    write(prefKey, value).apply()
}
