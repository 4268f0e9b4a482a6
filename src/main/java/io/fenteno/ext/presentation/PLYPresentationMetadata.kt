package io.fenteno.ext.presentation

import io.fenteno.common.PlanTagHelper
import io.fenteno.common.fentenoScope
import io.fenteno.ext.LogLevel
import io.fenteno.ext.PLYLogger
import io.fenteno.internal.util.DateUtils
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.floatOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import org.json.JSONObject
import java.time.Instant

@Serializable
class PLYPresentationMetadata internal constructor(private val content: JsonObject) {


    /**
     * Performs a [getString] requests in an asynchronous manner on the [fentenoScope]
     *
     * @param key the key
     * @param callback the closure to be invoked to notify as soon as the [getString] operation completes
     */
    fun getString(key: String, callback: (String?) -> Unit) = fentenoScope.launch {
        // The callback runs inside the launched coroutine, after tag parsing has finished.
        val result = this@PLYPresentationMetadata.getString(key)
        callback(result)
    }


    /**
     * Returns the value associated with the key as a string
     *
     * @param key the key
     */
    suspend fun getString(key: String) = getStringWithoutTags(key)?.let {
        // Tags in the raw string are resolved here. Use getStringWithoutTags for the unparsed
        // text.
        PlanTagHelper.parse(it)
    }


    /**
     * Returns the corresponding value for the provided key or null if the key does not exist
     *
     * @param key the key
     */
    fun get(key: String): Any? {
        // A key holding a JSON object or array makes jsonPrimitive throw, so use getJsonObject for
        // those keys.
        val value = content[key]?.jsonPrimitive ?: return null
        // Branch order decides the returned type. A boolean-looking string such as "true" comes
        // back as a Boolean, and whole numbers that fit come back as Int (5 gives Int, 3000000000
        // gives Long).
        return when {
            value.booleanOrNull != null -> value.content.toBoolean()
            value.isString -> getStringWithoutTags(key)
            value.intOrNull != null -> value.intOrNull
            value.longOrNull != null -> value.longOrNull
            value.doubleOrNull != null -> value.content.toDoubleOrNull()
            value.floatOrNull != null -> value.content.toFloatOrNull()
            else -> null
        }
    }

    /**
     * Returns the value associated with the key as a boolean
     *
     * @param key the key
     */
    fun getBoolean(key: String) = content[key]?.jsonPrimitive?.booleanOrNull

    /**
     * Returns the value associated with the key as a date
     *
     * @param key the key
     */
    fun getDate(key: String) = getStringWithoutTags(key)?.let { DateUtils.toDate(it) }

    /**
     * Returns the value associated with the key as a double
     *
     * @param key the key
     */
    fun getDouble(key: String) = content[key]?.jsonPrimitive?.content?.toDoubleOrNull()

    /**
     * Returns the value associated with the key as a float
     *
     * @param key the key
     */
    fun getFloat(key: String) = content[key]?.jsonPrimitive?.content?.toFloatOrNull()

    /**
     * Returns the value associated with the key as an instant
     *
     * @param key the key
     */
    fun getInstant(key: String) = getStringWithoutTags(key)?.let {
        try {
            // Expects ISO-8601 instant text. A parse failure is logged and returns null instead of
            // throwing.
            Instant.parse(it)
        } catch (t: Throwable) {
            PLYLogger.log("Error parsing $key: $it", t)
            null
        }
    }

    /**
     * Returns the value associated with the key as an int
     *
     * @param key the key
     */
    fun getInt(key: String) = content[key]?.jsonPrimitive?.intOrNull

    /**
     * Returns the value associated with the key as a JSONObject
     *
     * @param key the key
     */
    fun getJsonObject(key: String) = content[key]?.let {
        try {
            // The element is written back to JSON text and parsed by org.json. Anything that is
            // not an object fails and yields null.
            JSONObject(it.toString())
        } catch (t: Throwable) {
            null
        }
    }

    /**
     * Returns the value associated with the key as a long
     *
     * @param key the key
     */
    fun getLong(key: String) = content[key]?.jsonPrimitive?.longOrNull


    /**
     * Returns the value associated with the key as a raw string
     *
     * @param key the key
     */
    fun getStringWithoutTags(key: String) = content[key]?.jsonPrimitive
        ?.takeIf { it !is JsonNull }?.content

    fun keys() = content.keys

    internal suspend fun log() {
        PLYLogger.log("Metadata", level = LogLevel.DEBUG)
        content.keys.forEach {
            val primitive = content[it] as? JsonPrimitive
            // Strings are logged with their tags parsed
            val value = when {
                primitive == null -> content[it]
                primitive.booleanOrNull != null -> getBoolean(it)
                primitive.isString -> getString(it)
                primitive.intOrNull != null -> getInt(it)
                primitive.longOrNull != null -> getLong(it)
                primitive.doubleOrNull != null -> getDouble(it)
                primitive.floatOrNull != null -> getFloat(it)
                else -> null
            }
            PLYLogger.log("$it: $value", level = LogLevel.DEBUG)
        }
    }

    fun type(key: String): String? {
        val value = content[key]?.jsonPrimitive ?: return null
        return when {
            // Gives primitive Java names, for example "boolean", "int", "long" or "double", and
            // "String" for strings.
            value.booleanOrNull != null -> Boolean::class.javaPrimitiveType?.simpleName
            value.isString -> String::class.java.simpleName
            value.intOrNull != null -> Int::class.javaPrimitiveType?.simpleName
            value.longOrNull != null -> Long::class.javaPrimitiveType?.simpleName
            value.doubleOrNull != null -> Double::class.javaPrimitiveType?.simpleName
            value.floatOrNull != null -> Float::class.javaPrimitiveType?.simpleName
            else -> null
        }
    }
}
