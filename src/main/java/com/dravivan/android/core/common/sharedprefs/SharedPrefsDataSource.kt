/*
 * Reads and writes typed preferences in one SharedPreferences and stores object sets or string
 * maps as JSON text through ObjectMapper. read chooses the getter from the reified type, so
 * callers must ask for the type the preference holds. The JSON helpers are built on read and
 * write.
 */
package com.dravivan.android.core.common.sharedprefs

import android.content.SharedPreferences
import androidx.core.content.edit

class SharedPrefsDataSource(
    val sharedPreferences: SharedPreferences,
    private val objectMapper: ObjectMapper
) {

    @Suppress("IDE_IS_DEPRECATED_MATERIAL_COLOR_CALL")
    inline fun <reified T : Any> read(pref: Preferences<out T>): T = when (T::class) {
        String::class -> sharedPreferences.getString(pref.prefKey, pref.default as String) as T
        Set::class -> sharedPreferences.getStringSet(pref.prefKey, pref.default as Set<String>) as T
        Boolean::class -> sharedPreferences.getBoolean(pref.prefKey, pref.default as Boolean) as T
        Int::class -> sharedPreferences.getInt(pref.prefKey, pref.default as Int) as T
        Long::class -> sharedPreferences.getLong(pref.prefKey, pref.default as Long) as T
        else -> throw IllegalArgumentException("Unexpected Preference class for preference $pref")
    }

    @Suppress("IDE_IS_DEPRECATED_MATERIAL_COLOR_CALL")
    fun <T> write(pref: Preferences<out T>, value: T) {
        sharedPreferences.writeAndApply(pref.prefKey, value)
    }

    fun mapToJsonString(map: Map<String, String>): String {
        return objectMapper.mapToJsonString(map)
    }

    fun objectSetToPreference(preference: Preferences<out Set<String>>, value: Set<Any>) {
        // Each object is stored as its own JSON string, and objects that serialize to the same
        // text collapse into one entry.
        val editedSet = value.map { objectMapper.objectToJsonString(it) }.toSet()
        this.write(preference, editedSet)
    }

    fun preferenceToMap(preference: Preferences<String>): Map<String, String> {
        val mapAsString = read(preference)
        return objectMapper.jsonToMap(mapAsString)
    }

    fun <T : Any> preferenceToObjectSet(preferences: Preferences<out Set<String>>, clazz: Class<T>): Set<T> {

        val actualList = read(preferences)

        // Entries that fail to parse come back from jsonToObject as null and are dropped.
        return actualList.mapNotNull { objectMapper.jsonToObject(it, clazz) }.toSet()
    }

    inline fun <reified T : Any> remove(pref: Preferences<out T>) {
        sharedPreferences.edit {
            remove(pref.prefKey)
        }
    }
}
