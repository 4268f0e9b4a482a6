// Stand-in for the apps host's call-back hub (served nowhere): the apps engine posts what the web
// apps ask of the host (open or close an app, icons, invitations, camera, auth results, contexts)
// into these flows, one hub per app instance; without the engine nothing is posted.
package us.zoom.zapp.viewmodel

import kotlinx.coroutines.flow.MutableSharedFlow
import us.zoom.proguard.ZappOpenAppResult
import us.zoom.zapp.data.ZappAppInst
import us.zoom.zapp.protos.ZappProtos

class ZappCallBackViewModel private constructor() {
    val zappOpenRequest = MutableSharedFlow<ZappOpenAppResult>(extraBufferCapacity = 8)
    val zappDownloadedIcon = MutableSharedFlow<Pair<String, String>>(extraBufferCapacity = 8)
    val zappInvitationPageRequest = MutableSharedFlow<String>(extraBufferCapacity = 8)
    val closeZappFlow = MutableSharedFlow<String>(extraBufferCapacity = 8)
    val contextFlow = MutableSharedFlow<ZappProtos.ZappContext>(extraBufferCapacity = 8)
    val stateFlow = MutableSharedFlow<Boolean>(extraBufferCapacity = 8)
    private val requestVideoPermission = MutableSharedFlow<Boolean>(extraBufferCapacity = 8)
    private val authResult = MutableSharedFlow<ZappProtos.ZappAuthorizeResult>(extraBufferCapacity = 8)

    fun getRequestVideoPermissionFlow(): MutableSharedFlow<Boolean> = requestVideoPermission
    fun getAuthResultFlow(): MutableSharedFlow<ZappProtos.ZappAuthorizeResult> = authResult

    companion object {
        private val instances = HashMap<ZappAppInst, ZappCallBackViewModel>()

        @JvmStatic
        fun getInstance(appInst: ZappAppInst): ZappCallBackViewModel =
            synchronized(instances) { instances.getOrPut(appInst) { ZappCallBackViewModel() } }
    }
}
