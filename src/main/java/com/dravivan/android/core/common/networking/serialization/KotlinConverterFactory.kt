package com.dravivan.android.core.common.networking.serialization

import java.lang.reflect.Type
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import kotlinx.serialization.BinaryFormat
import retrofit2.Converter
import retrofit2.Retrofit
import kotlinx.serialization.StringFormat

/**
 * Returns a converter factory for a [StringFormat].
 */
fun StringFormat.create(contentType: MediaType): Converter.Factory {
    // Text formats read the whole body as a single string.
    return Factory(contentType, KotlinSerializer.FromString(this))
}

/**
 * Returns a converter factory for a [BinaryFormat].
 */
fun BinaryFormat.create(contentType: MediaType): Converter.Factory {
    // Binary formats read raw bytes and check them against Content-Length.
    return Factory(contentType, KotlinSerializer.FromBytes(this))
}

/**
 * Reads and writes every type through the serializer that the format's module holds for it.
 */
internal class Factory(
    private val contentType: MediaType,
    private val kotlinSerializer: KotlinSerializer
) : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> =
        DeserializationStrategyConverter(kotlinSerializer.serializer(type), kotlinSerializer)

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> =
        SerializationStrategyConverter(contentType, kotlinSerializer.serializer(type), kotlinSerializer)
}
