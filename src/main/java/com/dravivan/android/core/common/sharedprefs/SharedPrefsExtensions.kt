/*
 * Writes one SharedPreferences value with the editor call that fits its runtime type, then applies
 * it.
 */
package com.dravivan.android.core.common.sharedprefs

import android.content.SharedPreferences

/**
 * Null or any type other than String, Boolean, Int, Long or Set throws IllegalArgumentException,
 * so nothing is written.
 */
private fun SharedPreferences.write(prefKey: String, value: Any?) =
    when (value) {
        is String -> edit().putString(prefKey, value)
        is Boolean -> edit().putBoolean(prefKey, value)
        is Int -> edit().putInt(prefKey, value)
        is Long -> edit().putLong(prefKey, value)
        is Set<*> -> edit().putStringSet(prefKey, value as Set<String>)
        else -> throw IllegalArgumentException("Unexpected Preference class for preference $prefKey: value: ${value?.javaClass}")
    }

fun SharedPreferences.writeAndApply(prefKey: String, value: Any?) {
    write(prefKey, value).apply()
}
