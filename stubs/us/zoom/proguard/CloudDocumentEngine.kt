// Stand-in for the meeting engine's cloud document pieces and conf UI command registry
// (us.zoom.proguard, served nowhere): without a meeting no cloud document is on or shared, the
// document view is an empty frame, and the registry keeps its handlers for the commands that the
// engine sends.
package us.zoom.proguard

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.conference.context.ZmUISessionType
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType
import java.lang.ref.WeakReference

object CloudDocumentState {
    private var initialized = false
    @JvmStatic fun init() { initialized = true }
    @JvmStatic fun isCloudDocumentOn(): Boolean = false
    @JvmStatic fun getCurrentDocumentId(): String? = null
}

object CloudDocumentCleanup {
    @JvmStatic fun onHidden(activity: FragmentActivity) {}
}

class CloudDocumentSinkObserver private constructor() {
    fun observe(activity: FragmentActivity) {}

    companion object {
        private val instance = CloudDocumentSinkObserver()
        @JvmStatic fun getInstance() = instance
    }
}

/** The shared document's page; the document is the engine's, so the frame stays empty. */
class CloudDocumentView(context: Context) : FrameLayout(context) {
    var refreshCount = 0
        private set

    fun refresh() { refreshCount++ }
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {}
    /** Named apart from View's hidden onActivityResult (void), which the platform jar exposes. */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean = false
}

class ConfUICommand<T>(private val info: Info, private val data: T) {
    class Info(private val type: ZmConfUICmdType) {
        fun getType() = type
    }

    fun getInfo() = info
    fun getData() = data
    override fun toString() = "ConfUICommand(${info.getType()}, $data)"
}

abstract class UICommandTargetHandler<V>(target: V) {
    @JvmField protected var mRef: WeakReference<V>? = WeakReference(target)

    fun setTarget(target: V) { mRef = WeakReference(target) }

    abstract fun <T> handleUICommand(uiCmd: ConfUICommand<T>): Boolean
}

object ConfUICommandRegistry {
    private val handlers = LinkedHashMap<ZmConfUICmdType, MutableSet<UICommandTargetHandler<*>>>()

    @JvmStatic
    fun addCommands(owner: View, sessionType: ZmUISessionType, handler: UICommandTargetHandler<*>, types: Set<ZmConfUICmdType>) =
        types.forEach { handlers.getOrPut(it) { LinkedHashSet() }.add(handler) }

    @JvmStatic
    fun removeCommands(owner: View, sessionType: ZmUISessionType, handler: UICommandTargetHandler<*>, types: Set<ZmConfUICmdType>, all: Boolean) =
        types.forEach { handlers[it]?.remove(handler) }

    /** Called by the meeting engine: true when a handler took the command. */
    @JvmStatic
    fun dispatch(cmd: ConfUICommand<*>): Boolean =
        handlers[cmd.getInfo().getType()].orEmpty().toList().any { it.handleUICommand(cmd) }
}
