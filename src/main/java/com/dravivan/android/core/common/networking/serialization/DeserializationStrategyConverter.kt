package com.dravivan.android.core.common.networking.serialization

import okhttp3.ResponseBody
import retrofit2.Converter
import kotlinx.serialization.DeserializationStrategy

/**
 * A converter which uses [DeserializationStrategy] supplied from [Retrofit] to parse a [ResponseBody] into a strongly-typed
 * Java object.
 */
internal class DeserializationStrategyConverter<T: Any> (
    private val loader: DeserializationStrategy<T>,
    private val kotlinSerializer: KotlinSerializer
) : Converter<ResponseBody, T> {

    /**
     * Decoding is delegated entirely to the string or byte serializer, and any exception it throws
     * reaches the caller.
     */
    override fun convert(value: ResponseBody): T = kotlinSerializer.fromResponseBody(loader, value)
}
