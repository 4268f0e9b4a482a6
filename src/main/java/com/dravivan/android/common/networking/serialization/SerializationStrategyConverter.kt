/*
 * Retrofit request converter that turns a value into a RequestBody. It hands the value, a fixed
 * content type and a SerializationStrategy to a KotlinSerializer, which does the string or byte
 * encoding.
 */
package com.dravivan.android.common.networking.serialization

import retrofit2.Converter
import okhttp3.MediaType
import okhttp3.RequestBody
import kotlinx.serialization.SerializationStrategy

    class SerializationStrategyConverter<T> (
        private val contentType: MediaType,
        private val saver: SerializationStrategy<in T>,
        private val kotlinSerializer: KotlinSerializer
    ) : Converter<T, RequestBody> {
        override fun convert(value: T): RequestBody = kotlinSerializer.toRequestBody(
            contentType,
            saver,
            value
        )
    }
