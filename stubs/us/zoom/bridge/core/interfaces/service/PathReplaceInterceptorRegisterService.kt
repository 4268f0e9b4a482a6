// Stand-in for the meeting SDK router's service contract (served nowhere): a module registers its
// path replacements here.
package us.zoom.bridge.core.interfaces.service

import us.zoom.proguard.PathReplaceInterceptor

interface PathReplaceInterceptorRegisterService {
    fun registerPathReplaceInterceptor(pathReplaceInterceptorMap: MutableMap<String?, PathReplaceInterceptor?>)
}
