/*
 * Adapts a kotlinx.serialization format to OkHttp bodies. The sealed base holds the format and
 * offers two operations: decoding a ResponseBody with a DeserializationStrategy, and encoding a
 * value into a RequestBody with a SerializationStrategy. FromString works through text and
 * FromBytes through a byte array. Callers pick the subclass that matches their format type and
 * then use the same calls.
 */
package com.dravivan.android.common.networking.serialization

import java.io.IOException
import java.lang.reflect.Type

import kotlinx.serialization.BinaryFormat
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import kotlinx.serialization.SerialFormat
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import kotlinx.serialization.serializer

sealed class KotlinSerializer {
    abstract val format: SerialFormat

    /**
     * Resolves a reflective Java Type through the format's serializers module, so serializers
     * registered there are found along with built-in ones.
     */
    fun serializer(type: Type): KSerializer<Any> = format.serializersModule.serializer(type)
    @Throws(IOException::class)
    abstract fun <T> fromResponseBody(loader: DeserializationStrategy<out T>, body: ResponseBody): T
    abstract fun <T> toRequestBody(contentType: MediaType, saver: SerializationStrategy<in T>, value: T): RequestBody

    class FromString(override val format: StringFormat) : KotlinSerializer() {
        @Throws(IOException::class)
        override fun <T> fromResponseBody(loader: DeserializationStrategy<out T>, body: ResponseBody) =
            format.decodeFromString(loader, body.string())

        override fun <T> toRequestBody(contentType: MediaType, saver: SerializationStrategy<in T>, value: T) =
            format.encodeToString(saver, value).toRequestBody(contentType)
    }

    /**
     * Binary variant: the whole response body is buffered into one ByteArray before decoding.
     */
    class FromBytes(override val format: BinaryFormat) : KotlinSerializer() {
        override fun <T> fromResponseBody(
            loader: DeserializationStrategy<out T>,
            body: ResponseBody
        ): T {
            // Read the whole body and check it against the declared content length
            val contentLength = body.contentLength()
            // One ByteArray cannot hold more than Int.MAX_VALUE bytes, so this fails before
            // reading anything; an unknown length (-1) passes this check.
            if (contentLength > Int.MAX_VALUE) {
                throw IOException("Cannot buffer entire body for content length: $contentLength")
            }
            // use closes the source after reading to the end, even if reading throws.
            val bytes = body.source().use { it.readByteArray() }
            val numberOfBytesRead = bytes.size
            // -1 means no length was declared, so only a known length is compared; for example,
            // Content-Length 10 with 8 bytes read throws.
            if (contentLength != -1L && contentLength != numberOfBytesRead.toLong()) {
                throw IOException(
                    "Content-Length (" + contentLength +
                            ") and stream length (" + numberOfBytesRead + ") disagree"
                )
            }
            return format.decodeFromByteArray(loader, bytes)
        }

        override fun <T> toRequestBody(
            contentType: MediaType,
            saver: SerializationStrategy<in T>,
            value: T
        ): RequestBody = format.encodeToByteArray(saver, value).toRequestBody(contentType)
    }
}
