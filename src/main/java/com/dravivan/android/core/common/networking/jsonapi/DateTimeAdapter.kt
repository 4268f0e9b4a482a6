/*
 * Converts Joda DateTime values to and from ISO 8601 strings for Gson. Serializing prints the full
 * date-time with milliseconds and offset, and deserializing accepts any ISO form.
 */
package com.dravivan.android.core.common.networking.jsonapi

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.ISODateTimeFormat

class DateTimeAdapter : JsonSerializer<DateTime>, JsonDeserializer<DateTime>{

    override fun serialize(src: DateTime?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(src?.let { ISODateTimeFormat.dateTime().print(it) })
    }

    /**
     * The parse keeps the offset written in the string, then moves the value to the device zone.
     * For example, T10:00:00+02:00 read on a device set to UTC gives 08:00 UTC, the same instant.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): DateTime {
        val strDate = json!!.asString!!
        // Keep the offset found in the string while parsing, then convert to the device's zone.
        return ISODateTimeFormat.dateTimeParser().withOffsetParsed().parseDateTime(strDate).withZone(DateTimeZone.getDefault())
    }
}
