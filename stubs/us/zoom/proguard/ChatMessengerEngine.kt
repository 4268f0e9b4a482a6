// Stand-in for the chat messenger's deep link contracts and helpers (us.zoom.proguard, served
// nowhere): the repositories are the messenger's own work, so only their contracts are here; the
// messenger instance has no messenger until the native chat engine starts.
package us.zoom.proguard

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import com.belrozo.msgapp.model.ChatProtEventType
import com.belrozo.msgapp.model.UrlLaunchErrorCode
import com.belrozo.videobox.deeplink.DeepLinkSessionAccessStatus
import com.belrozo.videobox.listener.CallbackResult
import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.ptapp.mm.ZoomBuddy
import com.belrozo.videobox.ptapp.mm.ZoomMessenger
import java.util.Date
import kotlinx.coroutines.flow.Flow
import us.zoom.uicommon.activity.ZMActivity

/** What a chat link points at. */
data class DeepLinkModel(
    val sessionId: String? = null,
    val messageId: String? = null,
    val joinKey: String? = null,
    val linkKey: String? = null,
    val serverTime: Long = 0L,
)

data class GroupInfo(val groupName: String? = null, val exists: Boolean? = null, val sameOrg: Boolean? = null, val requestable: Boolean? = null)

data class MessageInfo(val messageId: String?, val threadId: String?)

fun interface UrlLaunchListener {
    fun onUrlLaunched(eventType: ChatProtEventType?, model: DeepLinkModel?, errorCode: UrlLaunchErrorCode?)
}

interface DeepLinkRepository {
    val isSupportDeepLinkRequestJoining: Boolean
    fun addListener(listener: UrlLaunchListener)
    fun removeListener(listener: UrlLaunchListener)
    fun canRequestJoin(): Boolean
    fun requestJoin(email: String, callback: (Int?, CallbackResult?) -> Unit)
    fun requestJoinWithUuid(uuid: String, email: String, ticket: String, callback: (Int?, CallbackResult?) -> Unit)
    fun launchUrl(url: String)
}

interface ChatInfoRepository {
    fun isReady(): Boolean
    fun isSessionUserBlocked(sessionId: String?): Boolean
    fun isGroupSession(sessionId: String?): Boolean
    fun getBuddy(sessionId: String?): ZoomBuddy?
    fun syncSession(sessionId: String)
    fun joinChannel(sessionId: String, callback: (String?, CallbackResult?) -> Unit)
    fun loadMessage(sessionId: String?, messageId: String?, serverTime: Long, callback: (MessageInfo?, CallbackResult?) -> Unit)
    fun checkMessage(sessionId: String?, messageId: String?, serverTime: Long, callback: (Boolean?, CallbackResult?) -> Unit)
    fun checkSessionAccess(sessionId: String?, callback: (DeepLinkSessionAccessStatus?, CallbackResult?) -> Unit)
    fun fetchGroupInfo(sessionId: String?, callback: (GroupInfo?, CallbackResult?) -> Unit)
}

interface DeepLinkStorageRepository {
    fun getDate(key: String, inst: ZoomInstance): Date?
    fun saveDate(key: String, date: Date, inst: ZoomInstance)
}

interface DeepLinkRequestJoiningRepository {
    fun joinRequestFlow(): Flow<IMProtos.GroupCallBackInfo>
    fun removedRequestFlow(): Flow<IMProtos.GroupCallBackInfo>
    fun handledRequestFlow(): Flow<IMProtos.GroupCallBackInfo>
    fun rejectedRequestFlow(): Flow<IMProtos.GroupCallBackInfo>
    fun init()
    fun release()
}

interface ZoomMessengerProvider {
    val zoomMessenger: ZoomMessenger?
}

class ZoomInstance private constructor() : ZoomMessengerProvider {
    override val zoomMessenger: ZoomMessenger? = null

    companion object {
        private val instance = ZoomInstance()
        @JvmStatic fun getInstance() = instance
    }
}

interface NavContext
interface ChatOption

class NavContextProvider private constructor() : NavContext {
    companion object {
        private val instance = NavContextProvider()
        @JvmStatic fun getInstance(): NavContext = instance
    }
}

class ZoomChatOption private constructor() : ChatOption {
    companion object {
        private val instance = ZoomChatOption()
        @JvmStatic fun getInstance(): ChatOption = instance
    }
}

object StringUtils {
    @JvmStatic fun isEmptyOrNull(value: String?): Boolean = value.isNullOrEmpty()
}

object ObjectUtil {
    /** Makes a when over a sealed or enum type an expression, so the compiler checks it is exhaustive. */
    @JvmStatic fun <T> exhaustive(value: T): T = value
}

object ActivityUtil {
    @JvmStatic
    fun isDestroyed(context: Context?): Boolean {
        var c = context
        while (c is ContextWrapper) {
            if (c is Activity) return c.isFinishing || c.isDestroyed
            c = c.baseContext
        }
        return context == null
    }
}

/** Joining a public channel is the chat engine's dialog; without the engine nothing opens. */
object ChannelJoinHelper {
    @JvmStatic
    fun requestJoin(fragmentManager: FragmentManager, sessionId: String, title: String?, requestKey: String, requestCode: Int) {}
}

object DialogUtil {
    @JvmStatic
    fun showMessageDialog(activity: ZMActivity, messageRes: Int, buttonRes: Int) {
        AlertDialog.Builder(activity).setMessage(messageRes).setPositiveButton(buttonRes, null).show()
    }
}
