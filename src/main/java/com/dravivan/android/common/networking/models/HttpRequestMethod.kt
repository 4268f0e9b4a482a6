/*
 * Models HTTP verbs as singletons, with UNKNOWN carrying any other verb. toString returns the verb
 * text, and fromString maps that text back.
 */
package com.dravivan.android.common.networking.models

sealed class HttpRequestMethod(private val requestMethod: String) {
    object GET : HttpRequestMethod("GET")
    object POST : HttpRequestMethod("POST")
    object PUT : HttpRequestMethod("PUT")
    object DELETE : HttpRequestMethod("DELETE")
    object HEAD : HttpRequestMethod("HEAD")
    object OPTIONS : HttpRequestMethod("OPTIONS")
    class UNKNOWN(unknownMethod: String) : HttpRequestMethod(unknownMethod)

    companion object {
        /**
         * Matching is case-sensitive, so "get" yields UNKNOWN("get"). UNKNOWN is not a data class,
         * so two instances with the same text are not equal.
         */
        fun fromString(key: String) = when (key) {
            GET.toString() -> GET
            POST.toString() -> POST
            DELETE.toString() -> DELETE
            PUT.toString() -> PUT
            HEAD.toString() -> HEAD
            OPTIONS.toString() -> OPTIONS
            else -> UNKNOWN(key)
        }
    }

    override fun toString(): String {
        return requestMethod
    }
}
