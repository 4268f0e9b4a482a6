package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The log client's interceptor: asks the log service for JSON answers.
 */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
}
