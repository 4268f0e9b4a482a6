package com.dravivan.android.foundation.data

import com.dravivan.android.core.api.ApiResponse
import java.lang.reflect.Proxy

/** A Retrofit service whose named calls answer from [answers] (given the call's arguments); other calls fail. */
inline fun <reified T> fakeApi(calls: MutableList<List<Any?>> = mutableListOf(), answers: Map<String, (List<Any?>) -> Any>): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        val arguments = args?.toList().orEmpty()
        calls += listOf<Any?>(method.name) + arguments
        answers[method.name]?.invoke(arguments) ?: throw UnsupportedOperationException(method.name)
    } as T

/** An answer of the v2 API whose data holds [models]. */
fun answer(vararg models: Any): ApiResponse = ApiResponse().apply { data = models.toList() }
