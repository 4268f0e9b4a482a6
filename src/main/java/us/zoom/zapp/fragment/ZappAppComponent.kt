/*
 * Holds the state behind an app-hosting fragment: its view models, the title bar container, the
 * app currently open and the icons it has received. The fragment forwards its lifecycle calls
 * here; onCreate must run before attachHost, because the view models are fetched in onCreate.
 * attachHost starts collectors that run while the view is started, then opens the start app. Each
 * open posts a 30-second timer that sets the page to ERROR, and any page state other than LOADING
 * removes it. Engine work goes through runWithLogic with the host's app instance.
 */
package us.zoom.zapp.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import us.zoom.proguard.IActionSheetAction
import us.zoom.proguard.IZappAppFragmentHost
import us.zoom.proguard.ZappActionSheetAction
import us.zoom.proguard.ZappActionSheetViewModel
import us.zoom.proguard.ZappCommon
import us.zoom.proguard.ZappHelper
import us.zoom.proguard.ZappLaunchLogic
import us.zoom.proguard.ZappManager
import us.zoom.proguard.ZappOpenAppResult
import us.zoom.proguard.ZappPageState
import us.zoom.proguard.ZappStartArguments
import us.zoom.proguard.ZappTitleBarAction
import us.zoom.proguard.ZappTitleBarViewModel
import us.zoom.proguard.ZappUIViewModel
import us.zoom.proguard.ZappVerifyUrlResult
import us.zoom.zapp.viewmodel.ZappCallBackViewModel

/**
 * The host of an app screen (ZappAppFragment), written from its pieces in this package: it holds
 * the title bar container, opens the start app on the apps engine and answers what the engine,
 * the title bar and the action sheet post while the view is started.
 */
class ZappAppComponent(val fragment: Fragment) {

    /**
     * Bound to the main looper, so the timeout runnable runs on the UI thread wherever it was
     * posted from.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /** Posted when an app starts opening; shows the error state unless the app opens in time. */
    private val pendingRunnable = Runnable { uiViewModel?.getPageStateFlow()?.value = ZappPageState.ERROR }
    private val commonZapp = ZappCommon()
    /**
     * Maps app id to icon; a later icon for the same id replaces the earlier one.
     */
    private val appIcons = HashMap<String, String>()
    private var uiViewModel: ZappUIViewModel? = null
    private var titleBarViewModel: ZappTitleBarViewModel? = null
    private var titleBar: FrameLayout? = null
    /**
     * Holds the last app opened; close, refresh, invitation pages and the action sheet do nothing
     * while it is null.
     */
    private var currentAppId: String? = null

    var actionSheetViewModel: ZappActionSheetViewModel? = null
        private set
    var zappCallBackViewModel: ZappCallBackViewModel? = null
        private set
    val callBackViewModel: ZappCallBackViewModel? get() = zappCallBackViewModel

    fun getZappFragment(): Fragment = fragment
    fun getMainHandler(): Handler = mainHandler
    fun getPendingRunnable(): Runnable = pendingRunnable
    fun getBackgroundColor(): Int = Color.WHITE
    fun getCommonZapp(): ZappCommon? = commonZapp
    fun getUiViewModel(): ZappUIViewModel? = uiViewModel
    fun getTitleBarViewModel(): ZappTitleBarViewModel? = titleBarViewModel
    fun iconOf(appId: String): String? = appIcons[appId]

    /**
     * The cast requires the fragment to implement IZappAppFragmentHost; otherwise it throws
     * ClassCastException.
     */
    private fun runWithLogic(action: (ZappLaunchLogic, ZappManager) -> Unit) =
        ZappHelper.runWithLogic((fragment as IZappAppFragmentHost).getZappAppInst(), action)

    fun onCreate(savedInstanceState: Bundle?) {
        val provider = ViewModelProvider(fragment)
        // These view models are scoped to the fragment through ViewModelProvider, while the
        // call-back model is looked up per app instance.
        uiViewModel = provider[ZappUIViewModel::class.java]
        titleBarViewModel = provider[ZappTitleBarViewModel::class.java]
        actionSheetViewModel = provider[ZappActionSheetViewModel::class.java]
        zappCallBackViewModel = ZappCallBackViewModel.getInstance((fragment as IZappAppFragmentHost).getZappAppInst())
    }

    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Builds a vertical root whose first child is the title bar frame, full width and as tall
        // as its content.
        val root = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        titleBar = FrameLayout(inflater.context).also {
            root.addView(it, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        return root
    }

    fun titleBarContainer(): ViewGroup? = titleBar

    /** Starts the collectors of this package for the host's view, then opens the start app. */
    fun attachHost(host: ZappAppFragment) {
        // At STARTED, each collector runs while the view is started and stops when it is stopped.
        val state = Lifecycle.State.STARTED
        observeTitleBarViewModel(host, state)
        observeUiViewModel(host, state)
        val owner = host.viewLifecycleOwner
        // Each collector gets its own coroutine in the view lifecycle scope, so all of them are
        // cancelled when the view is destroyed.
        owner.lifecycleScope.launch { ActionSheetObserverBlock(host, state, this@ZappAppComponent).start() }
        owner.lifecycleScope.launch { host.observeOpenRequests(state, this@ZappAppComponent) }
        owner.lifecycleScope.launch { host.observeDownloadedIcons(state, this@ZappAppComponent) }
        owner.lifecycleScope.launch { host.observeInvitationPages(state, this@ZappAppComponent) }
        owner.lifecycleScope.launch { owner.repeatOnLifecycle(state) { CallBackCollectionBlock(this@ZappAppComponent).collectCallBacks() } }
        // Values that are not a ZappVerifyUrlResult are ignored.
        commonZapp.verifyUrlResult.observe(owner, FunctionObserver { (it as? ZappVerifyUrlResult)?.let(InitCommonViewModelObserverReference(this)) })
        // The start app opens only when the start info has an app id.
        host.getStartPageInfo().appId?.let { openApp(it, host.getStartPageInfo().homeUrl) }
    }

    fun onStart() {}
    fun onResume() {}
    fun onPause() {}
    fun onStop() {}

    fun onDestroy() {
        // Removes the timeout so it cannot write the page state after the fragment is destroyed.
        mainHandler.removeCallbacks(pendingRunnable)
    }

    fun onDestroyView() {
        titleBar = null
    }

    fun onNewIntent(extras: Bundle?) {
        // If the extras are missing or hold no ZappStartArguments, nothing opens.
        val args = extras?.getParcelable<Parcelable>("ZAPP_START_ARGUMENTS") as? ZappStartArguments ?: return
        args.appId?.let { openApp(it, args.homeUrl) }
    }

    fun onConfBuddySelected(buddyId: String) = commonZapp.sendSelectedBuddies(listOf(buddyId))

    fun onBuddiesSelected(buddyIds: List<String>) = commonZapp.sendSelectedBuddies(buddyIds)

    private fun openApp(appId: String, homeUrl: String?) {
        currentAppId = appId
        // The runnable is posted again without removing an earlier post, so two quick opens leave
        // two timeouts pending; removeCallbacks removes both.
        mainHandler.postDelayed(pendingRunnable, OPEN_TIMEOUT_MS)
        runWithLogic(OpenAppByAppIdAction(appId, this, homeUrl))
    }

    fun onZappOpenRequestReceived(result: ZappOpenAppResult) = openApp(result.appId, result.homeUrl)

    fun onZappOpened() {
        // This only sets the flow; the timeout is removed when onZappPageStateChanged receives the
        // new state.
        uiViewModel?.getPageStateFlow()?.value = ZappPageState.LOADED
    }

    fun onZappPageStateChanged(state: ZappPageState) {
        // For example, LOADED or ERROR removes the timeout, while LOADING leaves it running.
        if (state != ZappPageState.LOADING) mainHandler.removeCallbacks(pendingRunnable)
    }

    /**
     * Wraps the id in a result with no home URL so the close action can match it.
     */
    fun closeZapp(zappId: String) = runWithLogic(CloseMatchingAppFunction(ZappOpenAppResult(zappId, null), this))

    fun onOpenVerifiedZappPage(result: ZappVerifyUrlResult) =
        runWithLogic(LoadVerifiedUrlAction(result.appId, result.redirectUrl, result.httpsHeadersMap))

    fun onDownloadedIconReceived(icon: Pair<String, String>) {
        appIcons[icon.first] = icon.second
    }

    fun onInvitationPageShouldShow(page: String) {
        val appId = currentAppId ?: return
        // Loads the invitation page into the current app with no extra headers.
        runWithLogic { logic, manager -> logic.loadUrl(manager, appId, page, emptyMap()) }
    }

    fun onHandleTitleBarAction(action: ZappTitleBarAction) {
        when (action) {
            // Hands back to the activity's back dispatcher; does nothing if the fragment is not
            // attached to an activity.
            ZappTitleBarAction.BACK -> fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            ZappTitleBarAction.CLOSE -> currentAppId?.let { closeZapp(it) }
            ZappTitleBarAction.REFRESH -> currentAppId?.let { runWithLogic(RefreshAppAction(it)) }
        }
    }

    fun onHandleActionSheetAction(action: IActionSheetAction) {
        // Every sheet action is ignored while no app is open; other action values fall through the
        // when and do nothing.
        val appId = currentAppId ?: return
        when (action) {
            ZappActionSheetAction.REFRESH -> runWithLogic(FreshZappFunction(appId))
            ZappActionSheetAction.CLOSE -> closeZapp(appId)
        }
    }

    private companion object {
        /**
         * The delay, in milliseconds, before an app that has not finished opening shows the error
         * state: 30 seconds.
         */
        const val OPEN_TIMEOUT_MS = 30_000L
    }
}
