package com.dravivan.android.core.common.networking.serialization

import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Converter
import kotlinx.serialization.SerializationStrategy

/**
 * A converter which uses [SerializationStrategy] converter from [Retrofit] to parse a [RequestBody] from a strongly-typed
 * Java object.
 */
internal class SerializationStrategyConverter<T: Any>(
    private val contentType: MediaType,
    private val saver: SerializationStrategy<T>,
    private val kotlinSerializer: KotlinSerializer
) : Converter<T, RequestBody> {
    /**
     * The return type is nullable, but both KotlinSerializer subclasses return a non-null body.
     */
    override fun convert(value: T): RequestBody? =
        kotlinSerializer.toRequestBody(contentType, saver, value)
}
