package com.dravivan.android.core.logger.data.converters

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/**
 * Sends a log's extra fields in the upload as the JSON that the Room converter stores.
 */
object FlagListSerializer : KSerializer<List<Pair<String, Any>>> {
    override val descriptor: SerialDescriptor = JsonElement.serializer().descriptor

    override fun serialize(encoder: Encoder, value: List<Pair<String, Any>>) =
        JsonElement.serializer().serialize(encoder, Json.parseToJsonElement(FlagListTypeConverter().fromFlagList(value)))

    override fun deserialize(decoder: Decoder): List<Pair<String, Any>> =
        FlagListTypeConverter().toFlagList(JsonElement.serializer().deserialize(decoder).toString())
}

/**
 * Sends a log's stack trace in the upload as the JSON that the Room converter stores.
 */
object StacktraceSerializer : KSerializer<List<StackTraceElement>> {
    override val descriptor: SerialDescriptor = JsonElement.serializer().descriptor

    override fun serialize(encoder: Encoder, value: List<StackTraceElement>) =
        JsonElement.serializer().serialize(encoder, Json.parseToJsonElement(StacktraceTypeConverter().fromStackTraceList(value)))

    override fun deserialize(decoder: Decoder): List<StackTraceElement> =
        StacktraceTypeConverter().toStackTraceList(JsonElement.serializer().deserialize(decoder).toString())
}
