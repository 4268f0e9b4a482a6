package com.dravivan.android.common.sharedprefs

import android.content.SharedPreferences

/**
 * Abstracts data read and write operations on shared preferences.
 */
class SharedPrefsDataSource(val sharedPreferences: SharedPreferences, private val objectMapper: ObjectMapper) {

    fun <T> write(pref: Preferences<out T>, value: T) {
        sharedPreferences.writeAndApply(pref.prefKey, value)
    }

    /**
     * T must be reified so its class picks the typed getter; only String, Boolean, Int, Long and
     * Set are accepted.
     */
    inline fun <reified T> read(pref: Preferences<out T>): T {
        return pref.run {
            // Dispatches on the reified type, not on the runtime class of the default value.
            when (T::class) {
                String::class -> sharedPreferences.getString(prefKey, default as String) as T
                Boolean::class -> sharedPreferences.getBoolean(prefKey, default as Boolean) as T
                Int::class -> sharedPreferences.getInt(prefKey, default as Int) as T
                Long::class -> sharedPreferences.getLong(prefKey, default as Long) as T
                // Set matches a set of any element type, yet elements are read back as strings.
                Set::class -> sharedPreferences.getStringSet(prefKey, default as Set<String>) as T
                else -> throw IllegalArgumentException("Unexpected Preference class for preference $pref")
            }
        }
    }

    inline fun <reified T> remove(pref: Preferences<out T>) {
        sharedPreferences.edit().remove(pref.prefKey).apply()
    }

    fun mapToJsonString(map: Map<String, String>): String {
        return objectMapper.mapToJsonString(map)
    }

    // TODO Fix up generics
    fun objectSetToPreference(preference: Preferences<out Set<String>>, value: Set<Any>) {
        // Each element becomes one Json string; elements with equal Json collapse into one stored
        // entry.
        write(preference, value.map { objectMapper.objectToJsonString(it) }.toSet())
    }

    fun preferenceToMap(preference: Preferences<String>): Map<String, String> {
        val jsonString = read(preference)
        return objectMapper.jsonToMap(jsonString)
    }

    fun <T> preferenceToObjectSet(preferences: Preferences<out Set<String>>, clazz: Class<T>): Set<T> {
        val stringSet = read(preferences)
        // Entries that fail to parse are dropped, so the result may hold fewer items than were
        // stored.
        return stringSet.map { objectMapper.jsonToObject(it, clazz) }.filterNotNull().toSet()
    }
}
