// Stand-in for the apps host engine of the meeting SDK (us.zoom.proguard, served nowhere): the web
// view engine that opens in-meeting apps. Without it the manager keeps each opened page as a record
// (app id and URL) and shows the last one; nothing is rendered and no app server is reached.
package us.zoom.proguard

import android.content.Context
import androidx.lifecycle.MutableLiveData
import us.zoom.zapp.data.ZappAppInst

/** One opened app page. */
class ZappInstance(private val appId: String?, internal var url: String?) {
    var reloadCount = 0
        private set

    fun appId(): String? = appId
    fun url(): String? = url
    fun reload() { reloadCount++ }
}

/** The app's web view, as the container shows it. */
typealias ZappWebView = ZappInstance

/** The container that shows one page. */
class ZappContainerLayout(val zappWebView: ZappWebView?) {
    val appId: String? get() = zappWebView?.appId()
}

class ZappManager {
    private val apps = LinkedHashMap<String, ZappInstance>()
    private var shown: ZappInstance? = null

    val containerLayout: ZappContainerLayout? get() = shown?.let { ZappContainerLayout(it) }

    fun hasApp(appId: String): Boolean = apps.containsKey(appId)
    fun findApp(appId: String): ZappInstance? = apps[appId]

    fun openPage(appId: String, url: String?, headers: Map<String, String>, logic: ZappLaunchLogic): ZappInstance? =
        logic.loadPage(this, appId, url, headers)

    internal fun show(appId: String, url: String?): ZappInstance {
        val page = apps.getOrPut(appId) { ZappInstance(appId, url) }
        page.url = url
        shown = page
        return page
    }
}

/** How pages are loaded into the manager; the launch mode and headers go to the web engine. */
class ZappLaunchLogic {
    fun loadPage(manager: ZappManager, appId: String, url: String?, headers: Map<String, String>): ZappInstance? =
        manager.show(appId, url)

    fun loadPage(manager: ZappManager, launchMode: Int, appId: String, url: String?, headers: Map<String, String>) {
        manager.show(appId, url)
    }

    fun loadUrl(manager: ZappManager, appId: String, url: String, headers: Map<String, String>) {
        manager.show(appId, url)
    }

    fun loadUrl(manager: ZappManager, launchMode: Int, appId: String, url: String, headers: Map<String, String>) {
        manager.show(appId, url)
    }

    fun freshZapp(appId: String, manager: ZappManager) { manager.findApp(appId)?.reload() }

    fun tryOpenFromCache(manager: ZappManager, appId: String): Boolean {
        if (!manager.hasApp(appId)) return false
        manager.show(appId, manager.findApp(appId)?.url())
        return true
    }

    fun launch(manager: ZappManager, context: Context, appId: String, launchMode: Int, installUrl: String) {
        manager.show(appId, installUrl)
    }
}

/** One engine (logic and manager) per app instance; runs the host's actions on it. */
object ZappHelper {
    private val engines = HashMap<ZappAppInst, Pair<ZappLaunchLogic, ZappManager>>()

    @JvmStatic
    fun runWithLogic(appInst: ZappAppInst, action: (ZappLaunchLogic, ZappManager) -> Unit) {
        val (logic, manager) = engines.getOrPut(appInst) { ZappLaunchLogic() to ZappManager() }
        action(logic, manager)
    }
}

/** The engine's JS bridge of the shown app; it posts the URLs that the app server verified. */
class ZappCommon {
    val verifyUrlResult = MutableLiveData<ZappVerifyUrlResult>()
    var runningContextAppId: String? = null
        private set
    var selectedBuddies: List<String> = emptyList()
        private set

    fun triggerJsEventOnRunningContextChange(appId: String) { runningContextAppId = appId }
    fun sendSelectedBuddies(buddyIds: List<String>) { selectedBuddies = buddyIds }
}
