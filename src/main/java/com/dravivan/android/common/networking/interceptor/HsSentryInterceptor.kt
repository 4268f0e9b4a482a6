/*
 * Wraps each outgoing request in a Sentry child span when the request host matches a network path
 * registered on one of TracerManager's current child spans. The span's trace header is added to
 * the request, and the span's status is set from the HTTP code, or to INTERNAL_ERROR on
 * IOException.
 */
package com.dravivan.android.common.networking.interceptor

import com.dravivan.android.common.tracking.tracing.TracerManager
import com.dravivan.android.common.tracking.tracing.errorreporting.SentryWrapper
import io.sentry.SentryLevel
import io.sentry.SpanStatus
import java.io.IOException
import unnamed.Interceptor
import unnamed.Request
import unnamed.Response

class HsSentryInterceptor(private val sentryWrapper: SentryWrapper) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val url = request.url.host
        val requestType = request.method

        val span = try {
            // Matching is a case-insensitive substring test of the host against each path, and the
            // first matching entry wins: path "API" matches host "shop.api.net".
            TracerManager.currentChildSpansWithNetwork.find { it.networkPaths.any { path -> url.contains(path, true) } }?.span
                ?.startChild("http.client", "$requestType $url")
        } catch (e: Exception) {
            // A failure here only turns off tracing for this call, because span becomes null and
            // the request still proceeds.
            sentryWrapper.captureException(e, { it.a = SentryLevel.ERROR })
            null
        }

        return try {
            span?.let {
                val sentryTrace = it.toSentryTrace()
                request = Request.Builder(request)
                    .addHeader("sentry-trace", sentryTrace.value)
                    .build()
            }
            val response = chain.proceed(request)
            span?.status = SpanStatus.fromHttpStatusCode(response.code)
            response
        } catch (e: IOException) {
            span?.throwable = e
            span?.status = SpanStatus.INTERNAL_ERROR
            // Rethrown so the caller still sees the network failure. Other exception types skip
            // the status update but still reach the finally block.
            throw e
        } finally {
            // Runs on success and on every exception, so a started span is always finished.
            span?.finish()
        }
    }
}
