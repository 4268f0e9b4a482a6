/*
 * Lets Gson read a relationship field as a list of RelationshipTypeId whether the JSON holds an
 * array or a single object. Each array element, or the lone object, is deserialized through the
 * context and collected in order.
 */
package com.dravivan.android.core.common.networking.jsonapi

import androidx.annotation.Keep
import com.dravivan.android.core.common.database.RelationshipTypeId
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

@Keep
class TypeIdDeserializer : JsonDeserializer<List<RelationshipTypeId>> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): List<RelationshipTypeId> {
        val deserializedObjects = mutableListOf<RelationshipTypeId>()

        when (json) {
            is JsonArray -> {
                // An empty array gives an empty list, and elements keep their JSON order.
                json.forEach { element ->
                    val deserialized: RelationshipTypeId = context.deserialize(element, RelationshipTypeId::class.java)
                    deserializedObjects.add(deserialized)
                }
            }
            is JsonObject -> {
                // A lone object is wrapped in a one-element list, so callers get a list either
                // way.
                val deserialized: RelationshipTypeId = context.deserialize(json, RelationshipTypeId::class.java)
                deserializedObjects.add(deserialized)
            }
            else -> {
                // A primitive, such as a bare string or number, ends up here and fails the whole
                // parse.
                throw RuntimeException("Unexpected JSON type: " + json.javaClass)
            }
        }
        return deserializedObjects
    }
}
