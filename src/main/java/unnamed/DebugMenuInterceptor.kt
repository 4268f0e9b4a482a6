package unnamed

import okhttp3.Interceptor

/** The step that the debug menu puts into the app's HTTP client; HttpClientInterceptor is the one the app builds. */
interface DebugMenuInterceptor : Interceptor
