/*
 * Turns a JSON array or a single JSON object into a list of objects, taking each element's class
 * from its "type" member through a map that the subclass supplies. Each object Gson builds then
 * has its attributes, relationships and a current timestamp set, but only for the matching
 * interfaces it implements.
 */
package com.dravivan.android.common.networking.jsonapi

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import java.util.Date

internal abstract class BaseDeserializer : JsonDeserializer<List<Any>> {

	/**
	 * Maps a "type" string to the class to build; a missing key or a null class makes that element
	 * be skipped.
	 */
	abstract fun getClsMap(): Map<String, Class<*>?>

	// Resolves the target class from the element's "type" member
	private fun getClzz(element: JsonElement): Class<*>? {
		// Each element must be a JSON object, since asJsonObject throws for arrays and primitives.
		return element.asJsonObject.get("type")?.let { key ->
			getClsMap()[key.asString]
		}
	}

	/**
	 * Runs the post-build hooks in a fixed order: attributes, then relationships, then the
	 * timestamp.
	 */
	private fun setDeserializedObjectValues(deserializedObj: Any): Any {
		if (deserializedObj is AttributesInterface) {
			deserializedObj.setAttributes()
		}
		if (deserializedObj is RelationshipsInterface) {
			deserializedObj.setRelationships()
		}
		if (deserializedObj is TimeInterface) {
			val now = Date(System.currentTimeMillis())
			deserializedObj.setTime(now.time)
		}
		return deserializedObj
	}

	@Throws(JsonParseException::class)
	override fun deserialize(
		json: JsonElement,
		typeOfT: Type,
		context: JsonDeserializationContext
	): List<Any> {
		val res = mutableListOf<Any>()

		when (json) {
			is JsonArray -> {
				for (element in json) {
					// Elements with no known type are dropped, so three array elements with one
					// unknown type give a two-item list.
					getClzz(element)?.let { clzz ->
						res.add(
							setDeserializedObjectValues(
								context.deserialize<Any>(
									element,
									clzz
								)
							)
						)
					}
				}
			}
			is JsonObject -> {
				getClzz(json)?.let { clzz ->
					res.add(
						setDeserializedObjectValues(
							context.deserialize<Any>(
								json,
								clzz
							)
						)
					)
				}
			}
			else -> throw RuntimeException("Unexpected JSON type: ${json.javaClass}")
		}

		return res
	}
}
