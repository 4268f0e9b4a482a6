// Stand-in for the meeting engine's app object, service hub and helpers (us.zoom.proguard, served
// nowhere): no meeting runs until the native engine starts, so the engine API launches nothing,
// the idle dispatcher has no messages and the hub has no services.
package us.zoom.proguard

import android.content.Context
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import us.zoom.module.api.meeting.IZmMeetingService

/** The native meeting API; without the engine it reports no NEON build and runs nothing. */
class ZmMeetingApi {
    fun isNeonSupported(): Boolean = false
    fun launchMeeting(packageName: String, appName: String, config: ByteArray, args: Array<String>, processType: Int) {}
    fun stop() {}
    fun destroy() {}
}

class ZmIdleDispatcher {
    fun dispatchIdleMessage() {}
}

/** Hands the engine's native events on to the meeting's event bus. */
class MeetingEventRouter(val scope: CoroutineScope, val eventBus: IEventBus)

object ZoomMeetingApp {
    val meetingApi = ZmMeetingApi()
    val idleDispatcher = ZmIdleDispatcher()
    private val routers = ArrayList<MeetingEventRouter>()
    var mode = 0
        private set
    var isAppActive = false
        private set

    @JvmStatic fun getInstance() = this
    fun initialize() {}
    fun release() {}
    fun setMode(mode: Int) { this.mode = mode }
    fun registerRouter(router: MeetingEventRouter) = synchronized(routers) { routers.add(router) }
    fun unregisterRouter(router: MeetingEventRouter) = synchronized(routers) { routers.remove(router) }
    fun notifyAppActive() { isAppActive = true }
    fun notifyAppInactive() { isAppActive = false }
}

/** The scope of the engine's message loop, off the main thread. */
object MsgLoopScope {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    @JvmStatic fun get(): CoroutineScope = scope
}

object StringFormatter {
    @JvmStatic fun format(prefix: String, value: Any?): String = prefix + value
}

object ExceptionMessageFormatter {
    @JvmStatic fun format(prefix: String, e: Throwable): String = prefix + e
}

object StringJoinHelper {
    @JvmStatic fun join(first: String, second: String): String = first + second
}

object TimeCostFormatter {
    @JvmStatic fun format(head: StringBuilder, threshold: Long, unit: String): String = head.append(threshold).append(unit).toString()
}

object ZmLogSwitch {
    @JvmStatic fun isEnabled(): Boolean = false
}

object ZmLogHelper {
    @JvmStatic fun setupLogger(owner: Any?) = ZmLog.setupLogger(owner)
}

/** Copies a raw resource into the app's files folder under the given name. */
object ResourceInstaller {
    @JvmStatic
    fun installResource(context: Context, resId: Int, fileName: String, installed: Boolean): Boolean {
        val file = File(context.filesDir, fileName)
        if (installed && file.exists()) return true
        return try {
            context.resources.openRawResource(resId).use { input -> file.outputStream().use { input.copyTo(it) } }
            true
        } catch (e: IOException) {
            ZmLog.e("ResourceInstaller", e, "install $fileName failed")
            false
        } catch (e: android.content.res.Resources.NotFoundException) {
            false
        }
    }
}

/** The application that the SDK's host set in ZmContext. */
object ZmContextProvider {
    @JvmStatic fun getContext(): Context = checkNotNull(ZmContext.application) { "the SDK's host has not set ZmContext.application" }
}

interface IMeetingLifecycleMgr {
    fun initMeeting(commandLine: String, processType: Int, newProcess: Boolean)
    fun releaseMeeting()
}

interface IZmMeetingCtrl
interface IZmSessionInfo
interface IZmInMeetingService
interface IZmMeetingStatusQuerier

class ZmMeetingStatusQuerier : IZmMeetingStatusQuerier
class ZmMeetingInstInfo

/** The engine's services: the meeting module's service while one is registered, none in a meeting. */
object ZmMeetingServiceHub {
    val meetingService: IZmMeetingService?
        get() = ZmServiceManager.getInstance().getService(IZmMeetingService::class.java)
    val inMeetingService: IZmInMeetingService? = null
    val sessionInfo: IZmSessionInfo = object : IZmSessionInfo {}
}
