package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/** The debug-menu step of a build without a debug menu: it hands each request on unchanged. */
class HttpClientInterceptor : DebugMenuInterceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
