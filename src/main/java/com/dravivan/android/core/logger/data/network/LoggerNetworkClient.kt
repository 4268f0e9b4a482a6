package com.dravivan.android.core.logger.data.network

import java.util.ArrayList
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import unnamed.ApiCallAdapterFactory
import unnamed.LoggerApi
import unnamed.RequestInterceptor

object LoggerNetworkClient {

    /**
     * Built once on first access and shared; only RequestInterceptor is attached to the HTTP
     * client. The system property logs.host, when set, points it at another log service.
     */
    val retrofitService: LoggerApi by lazy {
        // The logging interceptor only goes into this local list; the client below does not use it
        val interceptors = ArrayList<Interceptor>()
        interceptors.add(HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BASIC
        })

        Retrofit.Builder()
            .baseUrl(System.getProperty("logs.host") ?: "https://logs.prod.example")
            .client(
                OkHttpClient.Builder()
                .addInterceptor(RequestInterceptor())
                .build())
            .addCallAdapterFactory(ApiCallAdapterFactory())
            .addConverterFactory(Json {
                // Lenient parsing, skipped unknown fields, and invalid values coerced to property
                // defaults keep response decoding tolerant.
                isLenient = true
                ignoreUnknownKeys = true
                coerceInputValues = true
            }.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(LoggerApi::class.java)
    }
}
