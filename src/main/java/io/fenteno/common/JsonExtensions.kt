package io.fenteno.common

import io.fenteno.internal.util.DateUtils
import java.time.Instant
import java.util.Date
import unnamed.ae4
import unnamed.ld4
import unnamed.nd4
import unnamed.vc4

internal fun Map<*, *>.toJsonElement(): ld4 {
    val map = LinkedHashMap<String, ld4>()
    forEach { (rawKey, rawValue) ->

        val key = rawKey as? String ?: return@forEach
        // Null values and unlisted types such as Long or Double are dropped, so their keys are
        // absent from the result.
        when (rawValue) {
            null -> {}
            is Map<*, *> -> map.put(key, rawValue.toJsonElement())
            is List<*> -> map.put(key, rawValue.toJsonElement())
            is Date -> map.put(key, nd4.c(DateUtils.toISO8601(rawValue)))
            is String -> map.put(key, nd4.c(rawValue))
            is Boolean -> map.put(key, nd4.a(rawValue))
            is Int -> map.put(key, nd4.b(rawValue))
            is Float -> map.put(key, nd4.b(rawValue))
            is Instant -> map.put(key, nd4.c(rawValue.toString()))
        }
    }
    return ae4(map)
}

internal fun List<*>.toJsonElement(): ld4 {
    val list = ArrayList<ld4>()
    forEach { item ->
        when (item) {
            // Null items and unlisted types are dropped, so the result can be shorter than the
            // source list.
            null -> {}
            is Map<*, *> -> list.add(item.toJsonElement())
            is List<*> -> list.add(item.toJsonElement())
            is Date -> list.add(nd4.c(DateUtils.toISO8601(item)))
            is String -> list.add(nd4.c(item))
            is Boolean -> list.add(nd4.a(item))
            is Int -> list.add(nd4.b(item))
            is Float -> list.add(nd4.b(item))
            is Instant -> list.add(nd4.c(item.toString()))
        }
    }
    return vc4(list)
}

/**
 * Converts the value of a single [Map.Entry] into a JSON element using a
 * `when` block over the value's runtime type.
 * Returns null if the value type is not recognised.
 */
internal fun Map.Entry<String, Any>.mapJsonValue(): ld4? {
    val v = value
    return when {
        v is Date -> nd4.c(DateUtils.toISO8601(v))
        v is String -> nd4.c(v)
        v is Boolean -> nd4.a(v)
        v is Int -> nd4.b(v)
        v is Float -> nd4.b(v)
        // Converts only when every element shares one of these four types; mixed arrays give null.
        // An empty array passes the first check and becomes an empty list.
        v is Array<*> -> when {
            v.all { it is String } -> vc4(v.map { nd4.c(it as String) })
            v.all { it is Int } -> vc4(v.map { nd4.b(it as Int) })
            v.all { it is Float } -> vc4(v.map { nd4.b(it as Float) })
            v.all { it is Boolean } -> vc4(v.map { nd4.a(it as Boolean) })
            else -> null
        }

        v is List<*> -> v.toJsonElement()
        // The cast reaches the Map overload, which then drops non-String keys.
        v is Map<*, *> -> (v as Map<Any?, Any?>).toJsonElement()
        v is Instant -> nd4.c(v.toString())
        else -> null
    }
}
