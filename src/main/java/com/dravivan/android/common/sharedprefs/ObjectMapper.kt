package com.dravivan.android.common.sharedprefs

import com.dravivan.android.core.common.extensions.getErrorMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calretix.android.logger.Logger

/**
 * Utility class used by [SharedPrefsDataSource] to convert data between one of the supported simple types and
 * other supported types including objects and maps. This class includes several utility functions for
 * converting between Json [String]s and maps and objects.
 */
class ObjectMapper(private val gson: Gson) {

    /**
     * Converts the given JSon string to a `Map<String, String>`.
     */
    fun jsonToMap(json: String): Map<String, String> {
        return try {
            // An anonymous TypeToken subclass keeps the generic arguments that erasure would
            // otherwise drop.
            val stringMapTypeToken = object : TypeToken<HashMap<String, String>>() {}.type
            // Gson returns null for empty input, which falls back to an empty map instead of
            // reaching callers.
            gson.fromJson<HashMap<String, String>>(json, stringMapTypeToken) ?: mapOf()
        } catch (exception: Exception) {
            Logger.logThrowableWithMessage(
                exception,
                exception.getErrorMessage("ObjectMapper")
            )
            // Malformed Json is logged and yields an empty map, so a bad stored value reads as no
            // entries.
            mapOf()
        }
    }

    /**
     * Converts the given Json string to an object of the given class.
     */
    fun <T> jsonToObject(json: String, clazz: Class<T>): T? {
        return try {
            gson.fromJson(json, clazz)
        } catch (exception: Exception) {
            Logger.logThrowableWithMessage(
                exception,
                exception.getErrorMessage("ObjectMapper")
            )
            // A parse failure returns null; preferenceToObjectSet filters these out.
            null
        }
    }

    /**
     * Converts a given `Map<String, String>` to a Json string.
     */
    fun mapToJsonString(map: Map<String, String>): String {
        return gson.toJson(map) ?: ""
    }

    /**
     * Converts any given object to a Json String
     */
    fun objectToJsonString(value: Any?): String {
        return gson.toJson(value) ?: ""
    }
}
