package us.zoom.zapp.fragment

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import us.zoom.zapp.protos.ZappProtos.ZappAuthorizeResult
import us.zoom.proguard.ZappExternalViewModel
import us.zoom.proguard.ZappHelper
import us.zoom.proguard.ZappInstance
import us.zoom.proguard.ZappLaunchLogic
import us.zoom.proguard.ZappManager
import us.zoom.proguard.ZappTitleBarAction
import us.zoom.proguard.ZappTitleBarViewModel
import us.zoom.proguard.ZappUIViewModel
import us.zoom.zapp.protos.ZappProtos
import us.zoom.zapp.viewmodel.ZappCallBackViewModel

/**
 * The host of the apps launcher screen (ZappLauncherFragment), written from its pieces in this
 * package: it loads the launcher page on the apps engine, opens detail, auth and invited app pages
 * in it and answers the title bar and the engine's call-backs while the view is started.
 */
class ZappLauncherComponent(private val fragment: ZappLauncherFragment) {

    private var content: FrameLayout? = null
    private var titleBarViewModel: ZappTitleBarViewModel? = null
    private var externalViewModel: ZappExternalViewModel? = null
    private var launcherContext: ZappProtos.ZappContext? = null
    private var booleanState = false
    /** The launcher page as the engine opened it. */
    private val launcherPage = Ref.ObjectRef<ZappInstance?>()

    var uiViewModel: ZappUIViewModel? = null
        private set
    val viewModel: ZappUIViewModel? get() = uiViewModel
    var callBackViewModel: ZappCallBackViewModel? = null
        private set

    fun fragmentOf(): Fragment = fragment
    fun requireHostContext(): Context = fragment.requireContext()
    fun getTitleBarViewModel(): ZappTitleBarViewModel? = titleBarViewModel
    fun getExternalViewModel(): ZappExternalViewModel? = externalViewModel
    fun contentView(): ViewGroup? = content

    /** The engine's model answers only once the call-back state said it is ready. */
    fun isModelReady(): Boolean = booleanState && viewModel != null

    fun setBooleanState(value: Boolean) {
        booleanState = value
    }

    private fun runWithLogic(action: (ZappLaunchLogic, ZappManager) -> Unit) = ZappHelper.runWithLogic(fragment.zappAppInst, action)

    fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val provider = ViewModelProvider(fragment)
        uiViewModel = provider[ZappUIViewModel::class.java]
        titleBarViewModel = provider[ZappTitleBarViewModel::class.java]
        externalViewModel = provider[ZappExternalViewModel::class.java]
        callBackViewModel = ZappCallBackViewModel.getInstance(fragment.zappAppInst)
        val view = FrameLayout(inflater.context).also { content = it }
        val state = Lifecycle.State.STARTED
        val owner = fragment.viewLifecycleOwner
        owner.lifecycleScope.launch { TitleBarActionLauncher(fragment, state, this@ZappLauncherComponent).launchAndRepeat() }
        owner.lifecycleScope.launch { CallBackAuthResultLauncher(fragment, state, this@ZappLauncherComponent).launchAndRepeat() }
        owner.lifecycleScope.launch { ExternalZappContextLauncher(fragment, state, this@ZappLauncherComponent).launchAndRepeat() }
        owner.lifecycleScope.launch { launchCallBackContext(fragment, state) }
        owner.lifecycleScope.launch { launchCallBackOption(fragment, state) }
        uiViewModel?.launcherContext?.observe(owner, FunctionObserver { (it as? ZappProtos.ZappContext)?.let(OpenZappLauncherPageReference(this)) })
        uiViewModel?.authInfo?.observe(owner, FunctionObserver { (it as? ZappProtos.ZappAuthInfo)?.let(OpenAuthPageReference(this)) })
        return view
    }

    /** Asks for the launcher page of the start arguments (first resume). */
    fun loadData() {
        val args = fragment.startPageInfo
        uiViewModel?.loadLauncher(args.appId ?: return, args.homeUrl)
    }

    /** Without a home URL the launcher can't run: the restart page shows. */
    fun onOpenZappLauncherPage(zappContext: ZappProtos.ZappContext) {
        launcherContext = zappContext
        if (zappContext.homeUrl.isEmpty()) {
            runWithLogic(OpenZappLauncherPageAction(zappContext))
            return
        }
        runWithLogic(ZappLauncherComponentOnOpenZappLauncherPage2(launcherPage, zappContext))
    }

    fun showDetailPageByZappContext(zappContext: ZappProtos.ZappContext) =
        runWithLogic(ZappLauncherComponentShowDetailPageByZappContext1(zappContext.appId, zappContext.homeUrl, HashMap(zappContext.httpsHeadersMap)))

    fun onOpenAuthPage(authInfo: ZappProtos.ZappAuthInfo) = runWithLogic { logic, manager ->
        InstallUrlLogicAction(logic, manager, this, authInfo.appId, LAUNCH_MODE_AUTH, authInfo.authUrl).invoke()
    }

    /** A granted auth reloads the app it was for, when that app is showing. */
    fun onAuthResultReceived(result: ZappAuthorizeResult) {
        if (result.success) runWithLogic(ZappLauncherComponentOnRefreshApp1(result.appId, this))
    }

    fun openInvitedAppPage(invitedId: String) = runWithLogic(ZappLauncherComponentOpenInvitedAppPage1(invitedId, this))

    fun reloadPage() = runWithLogic { _, manager -> manager.containerLayout?.zappWebView?.reload() }

    fun onHandleTitleBarAction(action: ZappTitleBarAction) {
        when (action) {
            ZappTitleBarAction.BACK -> goBack()
            ZappTitleBarAction.CLOSE -> fragment.activity?.finish()
            ZappTitleBarAction.REFRESH -> launcherContext?.let { runWithLogic(ZappLauncherComponentOnRefresh1(it.appId, this, it)) }
        }
    }

    /** Back from a page over the launcher goes to the launcher page; from the launcher it leaves. */
    fun goBack() {
        val home = launcherContext
        runWithLogic { logic, manager ->
            if (home == null || manager.containerLayout?.appId == home.appId) {
                fragment.activity?.finish()
            } else {
                ZappLauncherComponentOnOpenZappLauncherPage5(launcherPage, home).invoke(logic, manager)
            }
        }
    }

    fun onStart() {}
    fun onResume() {}
    fun onPause() {}
    fun onStop() {}
    fun trimMemory(level: Int) {}

    fun destroyView() {
        content = null
    }

    fun release() {
        launcherPage.element = null
    }

    private companion object {
        const val LAUNCH_MODE_AUTH = 1
    }
}
