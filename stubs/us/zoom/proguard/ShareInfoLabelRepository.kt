// Stand-in for the meeting SDK's share info label types (us.zoom.proguard, served nowhere). The
// repository decides what the label shows from the data source: who is sharing, when the label
// may show, and whether this client still waits for the shared content.
package us.zoom.proguard

import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.datasource.ShareInfoLabelDataSource
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.intent.IShareInfoLabelIntent

interface ShareInfoLabelListener {
    fun onWaitingInfoChanged(text: String?)
    fun onShareUserInfoChanged(text: String?)
}

/** The "who is sharing" text, null when the label is hidden. */
data class ShareUserInfo(private val shareUser: String?) {
    fun getShareUser(): String? = shareUser
}

typealias ShareUserInfoState = ShareUserInfo

/** The "waiting for the share" text, null when nothing is awaited. */
data class ShareWaitingInfo(private val waitingInfo: String?) {
    fun getWaitingInfo(): String? = waitingInfo
}

typealias WaitingInfoState = ShareWaitingInfo

sealed class ShareInfoLabelUserIntent : IShareInfoLabelIntent {
    data class UserChanged(val userId: Long) : ShareInfoLabelUserIntent()
    object UserRefresh : ShareInfoLabelUserIntent()
}

sealed class ShareInfoLabelShareIntent : IShareInfoLabelIntent {
    object ShareRefresh : ShareInfoLabelShareIntent()
    data class ShareStatusChanged(private val stopped: Boolean) : ShareInfoLabelShareIntent() {
        fun needHide(): Boolean = stopped
    }
    object HideShareUserInfo : ShareInfoLabelShareIntent()
}

class ShareInfoLabelRepository(private val dataSource: ShareInfoLabelDataSource) {
    fun bindFragmentActivity(fragmentActivity: FragmentActivity) = dataSource.bind(fragmentActivity)

    fun getShareUserInfo(): String? {
        val source = dataSource.getCurrentNormalShareUser() ?: return null
        if (!dataSource.canShowShareUserInfoLabel()) return null
        return dataSource.getShareUserInfoContent(source)
    }

    fun getWaitingInfo(): String? {
        val source = dataSource.getCurrentNormalShareUser() ?: return null
        if (dataSource.isReceivingShare(source)) return null
        return dataSource.getWaitingInfoContent(source)
    }
}

/** A share source of the meeting engine: the meeting instance and the sharing user (0: none). */
data class ShareSourceInfo(val confInstType: Int = 0, val userId: Long = 0L) {
    data class ShareSource(val confInstType: Int, val userId: Long)
}

/** The share source shown now; the meeting engine sets it, none without a meeting. */
object ShareSourceHelper {
    private var current: ShareSourceInfo.ShareSource? = null

    @JvmStatic
    fun getCurrentShareSource(owner: Any?): ShareSourceInfo.ShareSource? = current

    @JvmStatic
    fun setCurrentShareSource(source: ShareSourceInfo.ShareSource?) { current = source }
}

/** Registry of the services that the meeting modules provide. */
class ZmServiceManager private constructor() {
    private val services = HashMap<Class<*>, Any>()

    fun <T : Any> getService(type: Class<T>): T? = synchronized(services) { type.cast(services[type]) }

    fun <T : Any> registerService(type: Class<T>, service: T) = synchronized(services) { services[type] = service }

    companion object {
        private val instance = ZmServiceManager()
        @JvmStatic fun getInstance() = instance
    }
}

/** Share events for the share info label; the label's view model has no case for them. */
sealed class ShareIntent : IShareInfoLabelIntent {
    data class ToolbarVisibilityChanged(val visible: Boolean) : ShareIntent()
}

sealed class UserIntent : IShareInfoLabelIntent {
    object ShareContentStarted : UserIntent()
}
