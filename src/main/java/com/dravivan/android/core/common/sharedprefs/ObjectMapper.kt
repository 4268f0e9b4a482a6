/*
 * Converts between JSON text and objects or string maps using Gson. Parse failures are logged and
 * returned as null or an empty map instead of being thrown.
 */
package com.dravivan.android.core.common.sharedprefs

import com.dravivan.android.core.common.extensions.getErrorMessage
import com.dravivan.android.core.interfaces.Logger
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ObjectMapper(
    private val gson: Gson,
    private val logger: Logger
) {
    fun <T> jsonToObject(json: String, clazz: Class<T>): T? {
        return try {
            gson.fromJson(json, clazz)
        } catch (e: Exception) {
            logger.error(e, e.getErrorMessage("ObjectMapper"))
            null
        }
    }

    fun jsonToMap(json: String): Map<String, String> {
        return try {
            // The anonymous TypeToken subclass captures the generic HashMap type, which a plain
            // Class cannot express.
            val type = object : TypeToken<HashMap<String?, String?>?>() {}.type
            // Gson yields null for empty input, and orEmpty turns that into an empty map.
            gson.fromJson<HashMap<String, String>>(json, type).orEmpty()
        } catch (e: Exception) {
            logger.error(e, e.getErrorMessage("ObjectMapper"))
            emptyMap()
        }
    }

    fun objectToJsonString(value: Any?): String {
        return gson.toJson(value).orEmpty()
    }

    fun mapToJsonString(map: Map<String, String>): String {
        return gson.toJson(map).orEmpty()
    }
}
