// Stand-in for the meeting engine's page controllers, alert page, page host and manager
// (us.zoom.proguard, served nowhere): the controllers share the meeting's event bus and hold no
// content until the engine starts; the manager hands out the controllers of one meeting container
// and releases its meeting.
package us.zoom.proguard

import android.content.Context
import us.zoom.component.businessline.meeting.di.ZmMeetingDIContainer
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.uicommon.activity.ZMActivity

/** The screen that shows the meeting pages. */
interface ZmComposePageHost {
    fun getAttachedActivity(): ZMActivity
    fun requestClosePage()
}

class ZmRootPageCtrl(val eventBus: IEventBus, override val context: Context?) : ZmAbsComposePageController()
class ZmControlPageCtrl(val eventBus: IEventBus, override val context: Context?) : ZmAbsComposePageController()
class ZmTipPageCtrl(val eventBus: IEventBus, override val context: Context?) : ZmAbsComposePageController()
class ZmPopupPageCtrl(val eventBus: IEventBus, override val context: Context?) : ZmAbsComposePageController()
class ZmAlertPageCtrl(val eventBus: IEventBus, override val context: Context?) : ZmAbsComposePageController()

/** The meeting's alert page: no alert without the engine, so only the base page. */
class ZmMeetingAlertPage(controller: ZmAlertPageCtrl, host: ZmComposePageHost) : ZmAbsComposePage(controller, host, null)

object ZmMeetingManager {
    private val container by lazy { ZmMeetingDIContainer() }

    class Components(private val container: ZmMeetingDIContainer) {
        val root get() = container.rootPageCtrl
        val control get() = container.controlPageCtrl
        val tip get() = container.tipPageCtrl
        val popup get() = container.popupPageCtrl
        val alert get() = container.alertPageCtrl
    }

    class SessionManager(private val container: ZmMeetingDIContainer) {
        fun release(leave: Boolean) = container.lifecycleMgr.releaseMeeting()
    }

    val components by lazy { Components(container) }
    val sessionManager by lazy { SessionManager(container) }
}
