/*
 * Converts Joda DateTime values to and from ISO-8601 text for Gson, reading any offset in the text
 * and then shifting the result into the device's default zone.
 */
package com.dravivan.android.common.networking.jsonapi

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.ISODateTimeFormat
import java.lang.reflect.Type

class DateTimeAdapter : JsonSerializer<DateTime>, JsonDeserializer<DateTime> {

    /**
     * A null element throws through the !!, and text that the ISO parser rejects throws from Joda.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): DateTime {
        // Parse keeping the offset from the string, then convert to the device's zone
        return ISODateTimeFormat.dateTimeParser()
            .withOffsetParsed()
            .parseDateTime(json!!.asString!!)
            .withZone(DateTimeZone.getDefault())
    }

    override fun serialize(
        src: DateTime?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // DateTime.toString writes ISO-8601 text with the value's own offset, so the instant is
        // kept through a round trip via deserialize.
        return JsonPrimitive(src?.toString())
    }
}
