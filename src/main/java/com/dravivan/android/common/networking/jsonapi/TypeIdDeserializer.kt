/*
 * Lets Gson read a relationship field that holds either one object or an array of objects, and
 * always returns a list of RelationshipTypeId. The decoding of each element is delegated to the
 * context for RelationshipTypeId.
 */
package com.dravivan.android.common.networking.jsonapi

import androidx.annotation.Keep
import com.dravivan.android.common.database.RelationshipTypeId
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

@Keep
class TypeIdDeserializer : JsonDeserializer<List<RelationshipTypeId>> {
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): List<RelationshipTypeId> {
        val result: MutableList<RelationshipTypeId> = mutableListOf()
        // A single object becomes a one-element list, and an empty array gives an empty list. JSON
        // null or a primitive reaches the else branch and throws RuntimeException, not
        // JsonParseException.
        when (json) {
            is JsonArray -> {
                json.asJsonArray.forEach {
                    val relationshipId: RelationshipTypeId = context.deserialize(it, RelationshipTypeId::class.java)
                    result.add(relationshipId)
                }
            }
            is JsonObject -> {
                val relationshipId: RelationshipTypeId = context.deserialize(json, RelationshipTypeId::class.java)
                result.add(relationshipId)
            }
            else -> throw RuntimeException("Unexpected JSON type: ${json.javaClass}")
        }
        return result
    }
}
