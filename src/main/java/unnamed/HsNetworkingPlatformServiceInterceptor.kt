package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The last step of the app's HTTP client, where the Flutter networking platform service
 * (HSNetworkingPlatformService) joins it; nothing in the tree adds to the request here, so it
 * hands each request on unchanged.
 */
class HsNetworkingPlatformServiceInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
