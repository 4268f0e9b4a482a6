package com.dravivan.android.core.common.networking.serialization

import okhttp3.MediaType
import kotlinx.serialization.BinaryFormat
import retrofit2.Converter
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
