/*
 * Throttles repeated OkHttp requests by rejecting a request with TooManyRequestException when its
 * URL equals the last recorded URL and it comes within the threshold, in milliseconds, of that
 * record. Only URLs containing one of the keywords are recorded, in a companion field shared by
 * every instance.
 */
package io.fenteno.network

import io.fenteno.common.ExcludeGenerated
import io.fenteno.ext.LogLevel
import io.fenteno.ext.PLYLogger
import io.fenteno.managers.PLYManager
import okhttp3.Interceptor
import okhttp3.Response

@ExcludeGenerated
class NetworkLimitationInterceptor() : Interceptor {

    private var limitationThreshold = DEFAULT_REQUEST_THRESHOLD

    companion object {
        const val DEFAULT_REQUEST_THRESHOLD: Double = 1.0

        var lastRequest: Pair<String, Long>? = null
    }

    private fun blockRequest(chain: Interceptor.Chain): Boolean {
        // Any Cache-Control value containing no-cache exempts the request from blocking.
        val noCache = chain.request().headers["Cache-Control"]?.contains("no-cache") == true
        var requestUrl: String? = null
        var requestTime: Long = 0L

        if(lastRequest != null) {
            requestUrl = lastRequest!!.first
            requestTime = lastRequest!!.second
        }

        // Example: with the last request to a configuration URL at t=1000 and a threshold of 500,
        // the same URL at t=1300 gives 300 < 500 and is blocked; with lastRequest null the URL
        // never matches.
        return !noCache && requestUrl == chain.request().url.toString() && System.currentTimeMillis() - requestTime < limitationThreshold
    }

    private fun urlWithRestriction(url: String): String? {
        val urlKeywords = listOf(
            "configuration",
            "/presentations/",
            "users/transfers"
        )

        urlKeywords.forEach {
            if(url.contains(it, ignoreCase = true)) {
                return it
            }
        }

        return null
    }

    override fun intercept(chain: Interceptor.Chain): Response {

        val requestBuilder = chain.request().newBuilder()
        val url = chain.request().url.toString()

        // Reloaded from configuration for as long as the value still equals the default.
        if(limitationThreshold == DEFAULT_REQUEST_THRESHOLD)
            limitationThreshold = PLYManager.configuration.requestLimitationThreshold

        if(blockRequest(chain)) {

            val urlRestrained = urlWithRestriction(url)

            // Slashes are stripped, so /presentations/ is reported as presentations; a null
            // keyword prints as null.
            PLYLogger.internalLog("Too many calls on ${urlRestrained?.replace("/", "")}", null, LogLevel.ERROR)
            throw TooManyRequestException("Too many calls on ${urlRestrained?.replace("/", "")}")
        }

        // Other URLs are never recorded, so they can never match lastRequest and are never
        // blocked.
        if(urlWithRestriction(url) != null)
            lastRequest = Pair(url, System.currentTimeMillis())
        return chain.proceed(requestBuilder.build())
    }

}
