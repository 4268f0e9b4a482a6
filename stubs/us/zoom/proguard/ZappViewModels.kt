// Stand-in for the apps host's screen view models (us.zoom.proguard, served nowhere): the page
// state, title bar and action sheet picks, and the contexts that other screens hand to the
// launcher. The apps engine feeds them; without it they hold what the host last set.
package us.zoom.proguard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import us.zoom.zapp.protos.ZappProtos

class ZappUIViewModel : ViewModel() {
    private val pageState = MutableStateFlow(ZappPageState.LOADING)
    val homeUrls = HashMap<String, String>()
    var launchedAppId: String? = null
        private set
    var flag = false
        private set

    fun getPageStateFlow(): MutableStateFlow<ZappPageState> = pageState
    fun setHomeUrl(appId: String, homeUrl: String) { homeUrls[appId] = homeUrl }
    fun launchApp(appId: String, backgroundColor: Int) { launchedAppId = appId; pageState.value = ZappPageState.LOADING }
    fun openApp(appId: String) = launchApp(appId, 0)
    fun updateFlag(value: Boolean) { flag = value }

    /** The launcher page and auth pages the app server hands out; here built from what is asked. */
    val launcherContext = MutableLiveData<ZappProtos.ZappContext>()
    val authInfo = MutableLiveData<ZappProtos.ZappAuthInfo>()
    fun loadLauncher(appId: String, homeUrl: String?) { launcherContext.value = ZappProtos.ZappContext(appId, homeUrl ?: "") }
}

class ZappTitleBarViewModel : ViewModel() {
    private val actions = MutableSharedFlow<ZappTitleBarAction>(extraBufferCapacity = 8)
    fun getTitleBarActionFlow(): MutableSharedFlow<ZappTitleBarAction> = actions
}

class ZappActionSheetViewModel : ViewModel() {
    val actionFlow = MutableSharedFlow<IActionSheetAction>(extraBufferCapacity = 8)
}

class ZappExternalViewModel : ViewModel() {
    private val contexts = MutableSharedFlow<ZappProtos.ZappContext>(extraBufferCapacity = 8)
    fun getZappContextFlow(): MutableSharedFlow<ZappProtos.ZappContext> = contexts
}
