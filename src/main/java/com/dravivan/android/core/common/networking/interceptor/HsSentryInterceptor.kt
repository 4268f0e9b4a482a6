/*
 * Traces an OkHttp call in Sentry when its URL contains, ignoring case, a network path of one of
 * TracerManager's current child spans. It starts an "http.client" child of the first matching
 * span, sends that span's trace header with the request, records the HTTP status or an IOException
 * on it, and then finishes it. If the lookup fails, the error is reported and the request goes
 * ahead untraced.
 */
package com.dravivan.android.core.common.networking.interceptor

import com.dravivan.android.core.common.tracking.tracing.HeadspaceSpan
import com.dravivan.android.core.common.tracking.tracing.TracerManager
import com.dravivan.android.core.common.tracking.tracing.errorreporting.SentryWrapper
import io.sentry.SentryLevel
import io.sentry.SpanStatus
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import io.sentry.ISpan

/**
 * Interceptor that opens a Sentry child span for requests whose URL matches one of the
 * network paths of a currently traced span, and reports the outcome on that span.
 */
class HsSentryInterceptor(
    private val sentryWrapper: SentryWrapper,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val url = request.url.toString()
        var networkSpan: ISpan? = null
        // The lookup has its own try, so a failure here never blocks the request: networkSpan
        // stays null and every later span step is skipped.
        try {
            // find associated trace
            val method = request.method
            // find keeps only the first child span that matches. For example, a path "/users"
            // matches ".../api/USERS/5".
            networkSpan = TracerManager.currentChildSpansWithNetwork
                .find { childSpan: HeadspaceSpan.HeadspaceChildSpanWithNetwork ->
                    childSpan.networkPaths.any { path ->
                        url.contains(path, true)
                    }
                }?.span
                ?.startChild("http.client", "$method $url")
        } catch (e: Exception) {
            sentryWrapper.captureException(e) { it.level = SentryLevel.ERROR }
        }

        try {
            networkSpan?.let {
                val trace = it.toSentryTrace()
                // OkHttp requests are immutable, so the header goes on a rebuilt copy, and
                // header() replaces any sentry-trace value already there.
                request = request.newBuilder()
                    .header("sentry-trace", trace.value)
                    .build()
            }

            val response = chain.proceed(request)
            // The HTTP code is mapped to a span status, for example 200 to OK and 404 to
            // NOT_FOUND.
            networkSpan?.status = SpanStatus.fromHttpStatusCode(response.code)

            return response
        } catch (e: IOException) {
            networkSpan?.throwable = e
            networkSpan?.status = SpanStatus.INTERNAL_ERROR

            throw e
        } finally {
            // Runs after both success and failure, so each started span is finished here.
            networkSpan?.finish()
        }
    }
}
