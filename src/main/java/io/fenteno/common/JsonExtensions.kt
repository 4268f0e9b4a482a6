/*
 * Converts loosely typed maps, lists and map entries into kotlinx.serialization JSON trees. The
 * map and list converters call each other for nested values, and mapJsonValue converts one entry's
 * value, passing nested lists and maps on to them. Dates become ISO-8601 strings through
 * DateUtils, and Instants use their own toString form.
 */
package io.fenteno.common

import io.fenteno.internal.util.DateUtils
import java.time.Instant
import java.util.Date
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Entries with non-String keys or null values are skipped, and values of other types, such as Long
 * or Double, are dropped without error. LinkedHashMap keeps the source iteration order.
 */
internal fun Map<*, *>.toJsonElement(): JsonElement {
    val map = LinkedHashMap<String, JsonElement>()
    forEach { (rawKey, rawValue) ->

        val key = rawKey as? String ?: return@forEach
        when (rawValue) {
            null -> {}
            is Map<*, *> -> map.put(key, rawValue.toJsonElement())
            is List<*> -> map.put(key, rawValue.toJsonElement())
            is Date -> map.put(key, JsonPrimitive(DateUtils.toISO8601(rawValue)))
            is String -> map.put(key, JsonPrimitive(rawValue))
            is Boolean -> map.put(key, JsonPrimitive(rawValue))
            is Int -> map.put(key, JsonPrimitive(rawValue))
            is Float -> map.put(key, JsonPrimitive(rawValue))
            is Instant -> map.put(key, JsonPrimitive(rawValue.toString()))
        }
    }
    return JsonObject(map)
}

internal fun List<*>.toJsonElement(): JsonElement {
    val list = ArrayList<JsonElement>()
    forEach { item ->
        when (item) {
            // Null items are left out rather than written as JSON null, so a list of 1, null and
            // "a" gives a two-element array.
            null -> {}
            is Map<*, *> -> list.add(item.toJsonElement())
            is List<*> -> list.add(item.toJsonElement())
            is Date -> list.add(JsonPrimitive(DateUtils.toISO8601(item)))
            is String -> list.add(JsonPrimitive(item))
            is Boolean -> list.add(JsonPrimitive(item))
            is Int -> list.add(JsonPrimitive(item))
            is Float -> list.add(JsonPrimitive(item))
            is Instant -> list.add(JsonPrimitive(item.toString()))
        }
    }
    return JsonArray(list)
}

/**
 * Converts the value of a single [Map.Entry] into a JSON element using a
 * `when` block over the value's runtime type.
 * Returns null if the value type is not recognised.
 */
internal fun Map.Entry<String, Any>.mapJsonValue(): JsonElement? {
    val v = value
    return when {
        v is Date -> JsonPrimitive(DateUtils.toISO8601(v))
        v is String -> JsonPrimitive(v)
        v is Boolean -> JsonPrimitive(v)
        v is Int -> JsonPrimitive(v)
        v is Float -> JsonPrimitive(v)
        // An array converts only when every element has the same one of these types. An empty
        // array passes the first check and becomes an empty JSON array, while mixed content such
        // as "a" and 1 returns null.
        v is Array<*> -> when {
            v.all { it is String } -> JsonArray(v.map { JsonPrimitive(it as String) })
            v.all { it is Int } -> JsonArray(v.map { JsonPrimitive(it as Int) })
            v.all { it is Float } -> JsonArray(v.map { JsonPrimitive(it as Float) })
            v.all { it is Boolean } -> JsonArray(v.map { JsonPrimitive(it as Boolean) })
            else -> null
        }

        v is List<*> -> v.toJsonElement()
        v is Map<*, *> -> (v as Map<Any?, Any?>).toJsonElement()
        v is Instant -> JsonPrimitive(v.toString())
        else -> null
    }
}
