/*
 * Fragment routed at /zapp/fragment/zapp that hosts an app launcher page and forwards content and
 * lifecycle work to a lazily built launcher component. onCreate stores the start arguments from
 * the bundle. The app instance, and so the title bar component, is derived from them, so neither
 * may be touched before that point. onCreateView builds the content, inflates the title bar into
 * it and then schedules a focus request. A nested service redirects the exported apps page path to
 * this route.
 */
package us.zoom.zapp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.belrozo.videobox.SimpleActivity

import us.zoom.annotation.ZmRoute
import us.zoom.bridge.core.PathReplaceRegistry
import us.zoom.bridge.core.interfaces.service.PathReplaceInterceptorRegisterService
import us.zoom.libtools.core.TaskDispatcher
import us.zoom.module.api.IMainService
import us.zoom.module.api.meeting.IZmMeetingService
import us.zoom.module.api.navigation.ExportablePageEnum
import us.zoom.proguard.FragmentResultHelper
import us.zoom.proguard.ZmServiceManager
import us.zoom.proguard.PathReplaceInterceptor
import us.zoom.proguard.ZappTitleBarStyle
import us.zoom.proguard.TitleBarHost
import us.zoom.proguard.UiUtils
import us.zoom.proguard.ZappNavigationHelper
import us.zoom.proguard.ZappPageHost
import us.zoom.proguard.ZappStartArguments
import us.zoom.proguard.ZappStartInfoProvider
import us.zoom.proguard.ZmLog
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMILazyLoadFragment
import us.zoom.zapp.customview.titlebar.ZappTitleBarComponent
import us.zoom.zapp.data.ZappAppInst

@ZmRoute(path = "/zapp/fragment/zapp")
public class ZappLauncherFragment : ZMILazyLoadFragment(), ZappPageHost, ZappStartInfoProvider, TitleBarHost {
    companion object {
        private const val TAG = "ZappLauncherFragment"
    }

    /**
     * Set only in onCreate, and only when the bundle holds ZappStartArguments under
     * "ZAPP_START_ARGUMENTS". Reading it earlier, or when the key is absent, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var zappStartArguments: ZappStartArguments
    /**
     * Unsynchronized lazy, so it is meant to be first touched on the main thread.
     */
    private val mainUIComponent by lazy(LazyThreadSafetyMode.NONE) { ZappLauncherComponent(this@ZappLauncherFragment) }
    /**
     * Reads zappAppInst when first created, so first use must follow onCreate.
     */
    private val titleBarComponent by lazy(LazyThreadSafetyMode.NONE) { ZappTitleBarComponent(this@ZappLauncherFragment, zappAppInst) }

    public override val titleBarBottom: Int get() = titleBarComponent.getBottom()
    public override val zappAppInst: ZappAppInst get() = startPageInfo.appInst()
    public override val startPageInfo: ZappStartArguments get() = zappStartArguments

    public override fun fragment(): Fragment = this

    public override fun lazyLoadData() {
        mainUIComponent.loadData()
    }

    private fun disableFinishActivityByGesture() {
        (requireActivity() as? ZMActivity)?.disableFinishActivityByGesture(true)
    }

    /**
     * A meeting instance gets the conference style. Any other instance gets the main style,
     * flagged as a settings app only when the main service exists and reports launch from the
     * "Apps" settings key, or when the host is a SimpleActivity. Without a content view, it
     * returns before inflating.
     */
    private fun inflaterTitleBar() {
        val appInst = zappAppInst
        val titleBarConfig = if (appInst == ZappAppInst.CONF_INST) {
            ZappTitleBarStyle.confStyle()
        } else {
            val service = ZmServiceManager.getInstance().getService(IMainService::class.java)
            val isSettingsApp = service != null && (service.queryIsLaunchFromSettingsByKey("Apps") || activity is SimpleActivity)
            ZappTitleBarStyle.mainStyle(isSettingsApp)
        }
        titleBarComponent.inflate(mainUIComponent.contentView() ?: return, titleBarConfig)
    }

    /**
     * Returns false without navigating when the helper blocks back for this instance; otherwise
     * the main component navigates back and true is returned.
     */
    public override fun onBackPressed(): Boolean =
            if (ZappNavigationHelper.shouldBlockBack(zappAppInst)) {
                false
            } else {
                mainUIComponent.goBack()
                true
            }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ZmLog.log("ZappLauncherFragment", "onCreate")
        FragmentResultHelper.setResultTarget(this@ZappLauncherFragment, this@ZappLauncherFragment.fragmentResultTargetId)
        // An absent bundle, missing key or parcelable of another type yields null, which leaves
        // zappStartArguments uninitialized.
        val startArguments = arguments?.getParcelable("ZAPP_START_ARGUMENTS") as? ZappStartArguments
        if (startArguments != null) {
            zappStartArguments = startArguments
        }
        disableFinishActivityByGesture()
    }

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        ZmLog.log("ZappLauncherFragment", "onCreateView")
        // The title bar is inflated into the content view just created, so createView must run
        // first. The focus request comes last.
        return mainUIComponent.createView(inflater, container, savedInstanceState).also { inflaterTitleBar() }.also { requestTitleFocus() }
    }

    public override fun onDestroy() {
        super.onDestroy()
        ZmLog.log("ZappLauncherFragment", "onDestroy")
        mainUIComponent.release()
    }

    public override fun onDestroyView() {
        ZmLog.log("ZappLauncherFragment", "onDestroyView")
        // The component tears down its views before the base class releases the fragment's view.
        mainUIComponent.destroyView()
        super.onDestroyView()
    }

    public override fun onPause() {
        super.onPause()
        ZmLog.log("ZappLauncherFragment", "onPause")
        mainUIComponent.onPause()
    }

    public override fun onResume() {
        super.onResume()
        ZmLog.log("ZappLauncherFragment", "onResume")
        mainUIComponent.onResume()
    }

    public override fun onStart() {
        super.onStart()
        ZmLog.log("ZappLauncherFragment", "onStart")
        mainUIComponent.onStart()
    }

    public override fun onStop() {
        super.onStop()
        ZmLog.log("ZappLauncherFragment", "onStop")
        // The meeting thumbnail is hidden only when the meeting service is registered.
        ZmServiceManager.getInstance().getService(IZmMeetingService::class.java).also {
            it.takeIf { it != null }?.hideThumbnail()
        }
        mainUIComponent.onStop()
    }

    public override fun onTrimMemory(level: Int) {
        mainUIComponent.trimMemory(level)
    }

    public fun requestTitleFocus() {
        // Only compact screens move focus; the request is deferred through TaskDispatcher instead
        // of running inside onCreateView.
        if (UiUtils.isCompact(context)) {
            TaskDispatcher.dispatch {
                // Only move focus if the content view is still attached
                mainUIComponent.contentView()?.takeIf { it.isAttachedToWindow }?.requestFocus(View.FOCUS_UP)
            }
        }
    }

    /**
     * Registers, in the global PathReplaceRegistry, an interceptor that watches only paths exactly
     * equal to the exported apps page value and rewrites them to this fragment's route.
     */
    @ZmRoute(path = "/zapp/service/pathReplaceForZapp")
    public class ZAppLauncherPathReplaceService: PathReplaceInterceptorRegisterService {
        public override fun registerPathReplaceInterceptor(pathReplaceInterceptorMap: MutableMap<String?, PathReplaceInterceptor?>) {
            PathReplaceRegistry.registerInterceptor(ExportablePageEnum.APPS.getUiVal(), object: PathReplaceInterceptor() {
                // Returns the fixed route for any input; watch decides which paths reach it.
                public override fun replace(path: String): String = "/zapp/fragment/zapp"
                public override fun watch(path: String): Boolean = path == ExportablePageEnum.APPS.getUiVal()
            })
        }
    }
}
