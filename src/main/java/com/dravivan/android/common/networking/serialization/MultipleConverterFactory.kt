/*
 * Retrofit converter factory that chooses a delegate for each method. Bodies of methods marked
 * with GsonSerialization go through a Gson converter; all others go through a
 * kotlinx.serialization JSON converter. Both delegates are built once at construction. A null gson
 * or json argument falls back to a fresh Gson() or Json.Default.
 */
package com.dravivan.android.common.networking.serialization

import com.google.gson.Gson

import java.lang.reflect.Type

import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.serialization.json.Json
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Retrofit

class MultipleConverterFactory(
    gson: Gson? = null,
    json: Json? = null,

) : Converter.Factory() {

    // Media type passed to the kotlinx.serialization converter
    private val mediaType: MediaType = "application/json".toMediaType()

    // GSON converter, will be used if GsonSerialization annotation is used
    private val gson = (gson?.let { GsonConverterFactory.create(it) }
        ?: GsonConverterFactory.create(Gson()))

    // kotlinx.serialization converter, will be used by default
    private val kotlin: Converter.Factory = (json?.asConverterFactory(
        mediaType
    )
        ?: Json.Default.asConverterFactory("application/json".toMediaType()))

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        // Only the method annotations are searched, not the parameter ones, so the marker has to
        // sit on the service method itself.
        for (annotation in methodAnnotations) {
            if (annotation.annotationClass == GsonSerialization::class) {
                return gson.requestBodyConverter(
                    type,
                    parameterAnnotations,
                    methodAnnotations,
                    retrofit
                )
            }
        }
        // Without the marker, the kotlinx.serialization delegate decides, and its result is
        // returned unchanged.
        return kotlin.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // Retrofit passes the service method's annotations here, so the same marker switches the
        // response side as well.
        for (annotation in annotations) {
            if (annotation.annotationClass == GsonSerialization::class) {
                return gson.responseBodyConverter(type, annotations, retrofit)
            }
        }
        // This falls back to the JSON delegate in the same way as requests.
        return kotlin.responseBodyConverter(type, annotations, retrofit)
    }
}
