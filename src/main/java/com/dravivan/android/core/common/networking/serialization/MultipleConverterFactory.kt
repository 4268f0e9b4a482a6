package com.dravivan.android.core.common.networking.serialization

import com.google.gson.Gson
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory
import kotlinx.serialization.json.Json
import retrofit2.Retrofit

/**
 * A convenience object which creates converters for both types of serialization [GsonSerialization.kt] and
 * [KotlinConverterFactory.kt].
 *
 * The developer can then decide which type of serialization strategy to give preference based on whether to add
 * the [GsonSerialization] annotation to Retrofit API methods.
 */
class MultipleConverterFactory
constructor(gson: Gson? = null, json: Json? = null): Converter.Factory() {
    // When no Gson is supplied, a default Gson() instance is used.
    private val gson = gson?.let {
        GsonConverterFactory.create(gson)
    } ?: GsonConverterFactory.create(Gson())

    private val mediaType = "application/json".toMediaType()
    // Falls back to Json.Default with the same application/json media type.
    private val kotlin = json?.create(mediaType) ?: Json.Default.create("application/json".toMediaType())

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody>? {
        // Only method annotations are checked; a GsonSerialization on a parameter has no effect
        // here. Every other request uses the Kotlin serializer.
        if (methodAnnotations.any { it.annotationClass == GsonSerialization::class })
            return gson.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)

        return kotlin.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // Retrofit passes the method annotations here, so the same marker selects Gson for
        // responses.
        if (annotations.any { it.annotationClass == GsonSerialization::class })
            return gson.responseBodyConverter(type, annotations, retrofit)

        return kotlin.responseBodyConverter(type, annotations, retrofit)
    }
}
