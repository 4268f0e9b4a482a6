package unnamed

import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * The log client's call adapters. Its only call (LoggerApi.postLogs) is a suspend call answering
 * a Response, which Retrofit's own adapter serves, so this factory adapts no type.
 */
class ApiCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? = null
}
