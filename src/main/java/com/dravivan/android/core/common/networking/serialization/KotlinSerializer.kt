/*
 * Wraps a kotlinx.serialization format so that converters can decode response bodies and encode
 * request bodies through one interface. The text variant works through strings and the binary
 * variant works through byte arrays. For either variant, a converter first gets a type's
 * serializer from the format's serializers module with serializer(type), then passes it back into
 * fromResponseBody or toRequestBody.
 */
package com.dravivan.android.core.common.networking.serialization

import java.io.IOException
import java.lang.reflect.Type
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import kotlinx.serialization.BinaryFormat
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialFormat
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import kotlinx.serialization.serializer

internal sealed class KotlinSerializer {
    abstract val format: SerialFormat

    abstract fun <T: Any> fromResponseBody(loader: DeserializationStrategy<T>, body: ResponseBody): T

    abstract fun <T: Any> toRequestBody(
        contentType: MediaType,
        saver: SerializationStrategy<T>,
        value: T
    ): RequestBody?

    fun serializer(type: Type): KSerializer<Any> = format.serializersModule.serializer(type)

    class FromString(override val format: StringFormat) : KotlinSerializer() {
        override fun <T: Any> fromResponseBody(loader: DeserializationStrategy<T>, body: ResponseBody): T {
            // Reads the whole body into one string, then decodes it with the given strategy.
            val string = body.string()
            return format.decodeFromString(loader, string)
        }

        override fun <T: Any> toRequestBody(
            contentType: MediaType,
            saver: SerializationStrategy<T>,
            value: T
        ): RequestBody {
            val string = format.encodeToString(saver, value)
            return string.toRequestBody(contentType)
        }
    }

    class FromBytes(override val format: BinaryFormat) : KotlinSerializer() {
        override fun <T: Any> fromResponseBody(loader: DeserializationStrategy<T>, body: ResponseBody): T {
            val contentLength = body.contentLength()
            // Rejects a declared length that cannot fit in a byte array, whose size is an Int.
            if (contentLength > Int.MAX_VALUE) {
                throw IOException("Cannot buffer entire body for content length: $contentLength")
            }
            // use closes the source even when reading throws.
            val bytes = body.source().use { it.readByteArray() }
            val bytesLength = bytes.size
            // A length of -1 means unknown and skips this check; otherwise a mismatch, such as 10
            // declared but 8 bytes read, fails with an IOException.
            if (contentLength != -1L && contentLength != bytesLength.toLong()) {
                throw IOException("Content-Length ($contentLength) and stream length ($bytesLength) disagree")
            }
            return format.decodeFromByteArray(loader, bytes)
        }

        override fun <T: Any> toRequestBody(
            contentType: MediaType,
            saver: SerializationStrategy<T>,
            value: T
        ): RequestBody {
            val bytes = format.encodeToByteArray(saver, value)
            return bytes.toRequestBody(contentType)
        }
    }
}
