/*
 * OkHttp interceptor that wraps a request in a network-request span when a parent span exists. It
 * tags the method, URL, status and host, and copies the span context into the request headers.
 * TracerManager is fetched through the Provider on each use, and the span is ended on both the
 * success and the failure path.
 */
package com.dravivan.android.common.tracking.tracing

import com.dravivan.android.common.tracking.tracing.TracerManager.HeadspaceSpan

import io.opentracing.Span
import io.opentracing.log.Fields
import io.opentracing.tag.Tags

import javax.inject.Provider

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class TracerInterceptor(private val tracerManager: Provider<TracerManager>) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Without a parent span, the request passes through untraced.
        if (tracerManager.get().hasNoParentSpan()) {
            return chain.proceed(chain.request())
        }

        var span: HeadspaceSpan? = null
        var response: Response? = null
        try {
            span = tracerManager.get().startSpan(
                HeadspaceSpan.NetworkRequest(),
                mapOf(
                    "http.method" to chain.request().method,
                    "http.url" to chain.request().url.toString()
                )
            )
            // startSpan can return a wrapper without a span; the request then proceeds with no
            // tags or headers.
            if (span.span != null) {
                addRequestTag(chain.request(), span.span!!)
                val builder = chain.request().newBuilder()
                // Writes the span context into the builder's headers, so it must run before
                // build().
                tracerManager.get()
                    .inject(span.span!!.context(), RequestHeadersCarrier(builder))
                response = chain.proceed(builder.build())
                addResponseTag(response, span.span!!)
            } else {
                response = chain.proceed(chain.request())
            }
        } catch (throwable: Throwable) {
            // Tags the error and ends all spans, then ends this span in finally even if those
            // steps throw.
            try {
                span?.span?.let { addErrorTag(throwable, it) }
                tracerManager.get().endAllSpans()
            } finally {
                if (span != null) {
                    tracerManager.get().endSpan(span)
                }
            }
            // Closes a response that arrived before a later step, such as tagging, threw; then
            // rethrows the original error.
            response?.close()
            throw throwable
        }

        if (span != null) {
            tracerManager.get().endSpan(span)
        }
        // Non-null here, because both branches either assign response or throw.
        return response!!
    }

    private fun addErrorTag(e: Throwable, r: Span) {
        Tags.ERROR[r] = true
        r.log(errorLogs(e))
    }

    private fun addRequestTag(su: Request, r: Span) {
        Tags.COMPONENT[r] = COMPONENT_NAME
        Tags.HTTP_METHOD[r] = su.method
        Tags.HTTP_URL[r] = su.url.toString()
    }

    private fun addResponseTag(gw: Response, r: Span) {
        Tags.HTTP_STATUS[r] = gw.code
        Tags.PEER_HOSTNAME[r] = gw.request.url.host
    }

    private fun errorLogs(throwable: Throwable): Map<String, Any> {
        val errorLogs: MutableMap<String, Any> = HashMap(2)
        errorLogs[Fields.EVENT] = "error"
        errorLogs[Fields.ERROR_OBJECT] = throwable
        return errorLogs
    }

    companion object {
        private const val COMPONENT_NAME = "network_request"
    }
}
