/*
 * Maps HTTP method names to singleton objects and back. toString returns the stored name, and
 * fromString compares its key with each object's name, falling back to a new UNKNOWN that keeps
 * the given text.
 */
package com.dravivan.android.core.common.networking.models

sealed class HttpRequestMethod(private val requestMethod: String) {

    object GET : HttpRequestMethod("GET")
    object POST : HttpRequestMethod("POST")
    object DELETE : HttpRequestMethod("DELETE")
    object PUT : HttpRequestMethod("PUT")
    object HEAD : HttpRequestMethod("HEAD")
    object OPTIONS : HttpRequestMethod("OPTIONS")
    class UNKNOWN(unknownMethod: String) : HttpRequestMethod(unknownMethod)

    override fun toString(): String {
        return requestMethod
    }

    companion object {
        /**
         * Matching is case-sensitive, so "PUT" yields the PUT object, while "put" yields
         * UNKNOWN("put"), whose toString is "put".
         */
        fun fromString(key: String): HttpRequestMethod =
            when (key) {
                GET.toString() -> GET
                POST.toString() -> POST
                DELETE.toString() -> DELETE
                PUT.toString() -> PUT
                HEAD.toString() -> HEAD
                OPTIONS.toString() -> OPTIONS
                else -> UNKNOWN(unknownMethod = key)
            }
    }
}
