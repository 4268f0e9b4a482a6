/*
 * Applies one configured timeout, in seconds, to the read, connect and write phases of each
 * request before passing it down the chain.
 */
package io.fenteno.network

import io.fenteno.internal.contracts.PortHolder
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import java.util.concurrent.TimeUnit

internal class TimeoutInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val timeout = PortHolder.networkConfiguration.networkTimeOut.toInt()

        // The cast needs OkHttp's internal chain class, which provides the per-call timeout
        // overrides.
        val newChain = (chain as RealInterceptorChain)
            .withReadTimeout(timeout, TimeUnit.SECONDS)
            .withConnectTimeout(timeout, TimeUnit.SECONDS)
            .withWriteTimeout(timeout, TimeUnit.SECONDS)

        return newChain.proceed(originalRequest)
    }
}
