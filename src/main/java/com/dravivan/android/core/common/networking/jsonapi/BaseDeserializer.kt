package com.dravivan.android.core.common.networking.jsonapi

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type
import java.util.Date

/**
 * Base JSON deserializer which knows how to parse data
 * and decide what Data Model class to deserialize objects into.
 */
abstract class BaseDeserializer : JsonDeserializer<List<Any>> {

    /**
     * Derived class must implement this method providing
     * map of JSON type that is used in API response
     * and Data Object classes to which it should
     * be mapped during deserialization.
     */
    abstract fun getClsMap(): Map<String, Class<out Any>>

    /**
     * Get proper class to deserialize the data into based on the "type" field.
     *
     * @param element JsonElement to read the type from
     * @return class to deserialize the JSON into, or null if we don't know what type it is
     */
    private fun getClzz(element: JsonElement): Class<out Any>? {
        // An element that is not a JSON object throws here; a missing or unmapped "type" yields
        // null.
        val typeElement = element.asJsonObject.get("type")
        return typeElement?.asString?.let { getClsMap()[it] }
    }

    /**
     * Set values of an object after deserialization.
     *
     * @param deserializedObject the object that was produced by the deserializer
     * @return deserializedObject after its values have been set
     */
    private fun setDeserializedObjectValues(deserializedObject: Any): Any {
        // If implementing AttributesInterface, let the object set up its attribute fields.
        if (deserializedObject is AttributesInterface) deserializedObject.setAttributes()

        // If implementing RelationshipsInterface, populate relationship fields with the appropriate values.
        if (deserializedObject is RelationshipsInterface) deserializedObject.setRelationships()

        // If implementing TimeInterface, set date field to current time.
        if (deserializedObject is TimeInterface) deserializedObject.setTime(Date(System.currentTimeMillis()).time)

        return deserializedObject
    }

    /**
     * Deserializes data from Json to Object.
     *
     * Checks value from the `Type` key and tries to parse it in proper Object
     * using class map defined in subclasses.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): List<Any> {
        // The result is always a list, even for a single object, and is empty when no element has
        // a mapped type.
        val deserializedObjects = mutableListOf<Any>()

        when (json) {
            is JsonArray -> {
                // Elements with an unknown type are dropped silently, so the result can be shorter
                // than the array.
                json.forEach { element ->
                    getClzz(element)?.let {
                        // The hooks run only after Gson has filled the fields, in the order
                        // attributes, relationships, time.
                        val deserialized = context.deserialize<Any>(element, it)!!
                        deserializedObjects.add(setDeserializedObjectValues(deserialized))
                    }
                }
            }
            is JsonObject -> {
                getClzz(json)?.let {
                    val deserialized = context.deserialize<Any>(json, it)!!
                    deserializedObjects.add(setDeserializedObjectValues(deserialized))
                }
            }
            else -> {
                // Primitives and JsonNull are rejected instead of producing an empty list.
                throw RuntimeException("Unexpected JSON type: " + json.javaClass)
            }
        }
        return deserializedObjects
    }
}
