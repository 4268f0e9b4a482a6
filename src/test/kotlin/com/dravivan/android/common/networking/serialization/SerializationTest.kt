/*
 * Checks how MultipleConverterFactory picks a converter, and that KotlinSerializer.FromBytes
 * rejects a body whose length disagrees with its declaration. The Retrofit instance has no
 * converters and only fills the factory's retrofit argument. Plain has no @Serializable
 * annotation, so Gson can read it but kotlinx.serialization cannot.
 */
package com.dravivan.android.common.networking.serialization

import java.io.IOException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.protobuf.ProtoBuf
import okhttp3.MediaType
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import okio.BufferedSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import retrofit2.Retrofit

class SerializationTest {
    class Plain(val name: String)

    private val retrofit = Retrofit.Builder().baseUrl("http://localhost/").build()
    private val factory = MultipleConverterFactory()

    @Test
    fun gsonAnnotationSelectsGsonAndOtherwiseKotlinxIsUsed() {
        /**
         * A GsonSerialization instance among the annotations selects the Gson converter, which
         * fills Plain from JSON by field name.
         */
        val gsonConverter = factory.responseBodyConverter(Plain::class.java, arrayOf(GsonSerialization()), retrofit)!!
        assertEquals("calm", (gsonConverter.convert("{\"name\":\"calm\"}".toResponseBody()) as Plain).name)
        // kotlinx.serialization has no serializer for a class without @Serializable.
        assertThrows(Exception::class.java) { factory.responseBodyConverter(Plain::class.java, emptyArray(), retrofit) }
    }

    @Test
    fun bytesThatDisagreeWithTheDeclaredLengthAreRejected() {
        val body = object : ResponseBody() {
            override fun contentType(): MediaType? = null
            // Declares a length of 10 bytes but its source holds only 3, so reading it with
            // ProtoBuf must fail with IOException.
            override fun contentLength() = 10L
            override fun source(): BufferedSource = Buffer().write(byteArrayOf(1, 2, 3))
        }
        assertThrows(IOException::class.java) {
            KotlinSerializer.FromBytes(ProtoBuf).fromResponseBody(String.serializer(), body)
        }
    }
}
