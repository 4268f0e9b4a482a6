// Stand-in for the meeting SDK router's path replacement table (served nowhere): a page path is
// redirected to another path by the interceptor registered for it.
package us.zoom.bridge.core

import us.zoom.proguard.PathReplaceInterceptor

object PathReplaceRegistry {
    private val interceptors = HashMap<String, PathReplaceInterceptor>()

    @JvmStatic
    fun registerInterceptor(path: String, interceptor: PathReplaceInterceptor) { interceptors[path] = interceptor }

    @JvmStatic
    fun replace(path: String): String = interceptors[path]?.takeIf { it.watch(path) }?.replace(path) ?: path
}
