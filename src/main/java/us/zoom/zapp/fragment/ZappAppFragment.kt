/*
 * Hosts an embedded app page in a fragment and forwards each lifecycle callback to a main UI
 * component, which builds the view; a title bar and an action sheet component are added around
 * that view. Start arguments are read from the fragment arguments in onCreate. The app instance
 * they carry picks the callback view model and the title bar style, and decides whether a
 * scene-switch listener is registered. While the view is started, values from the view model's
 * video-permission flow become camera permission requests, and granted results open or close video
 * through the meeting service. Activity results and other permission results go to buddy-selection
 * parsing and a shared web file handler, which also serves web file chooser requests.
 */
package us.zoom.zapp.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.belrozo.videobox.SimpleActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import us.zoom.libtools.core.ZmMainThreadUtils
import us.zoom.module.api.IMainService
import us.zoom.module.api.meeting.IZmMeetingService
import us.zoom.proguard.IZappAppFragmentHost
import us.zoom.proguard.IZappFileChooserHost
import us.zoom.proguard.ZappFileChooserOptions
import us.zoom.proguard.ZappSceneSwitchedListener
import us.zoom.proguard.ZappSelectBuddyResultParser
import us.zoom.proguard.ZappStartArguments
import us.zoom.proguard.ZappTitleBarStyle
import us.zoom.proguard.ZappWebFileHandler
import us.zoom.proguard.ZmAccessibilityUtils
import us.zoom.proguard.ZmSceneUIUtils
import us.zoom.proguard.ZmServiceManager
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMFragment
import us.zoom.zapp.customview.actionsheet.ZappActionSheetComponent
import us.zoom.zapp.customview.titlebar.ZappTitleBarComponent
import us.zoom.zapp.data.ZappAppInst
import us.zoom.zapp.viewmodel.ZappCallBackViewModel

class ZappAppFragment : ZMFragment(), IZappAppFragmentHost, IZappFileChooserHost {

    companion object {
        private const val TAG = "ZappAppFragment"
        /**
         * Both codes ask for CAMERA only; the code tells onRequestPermissionsResult whether to
         * open (4) or close (5) video once granted, and any other code is passed on to the web
         * file handler.
         */
        private const val REQUEST_CODE_OPEN_VIDEO_PERMISSION = 4
        private const val REQUEST_CODE_CLOSE_VIDEO_PERMISSION = 5
    }

    /**
     * Each component is created on first use without locking (LazyThreadSafetyMode.NONE), so first
     * access must come from one thread, as the lifecycle callbacks here do.
     */
    private val mainUIComponent: ZappAppComponent by lazy(LazyThreadSafetyMode.NONE) {
        ZappAppComponent(this)
    }
    /**
     * Construction calls getZappAppInst(), so this must not be touched before onCreate has set
     * zappStartArguments.
     */
    private val titleBarComponent: ZappTitleBarComponent by lazy(LazyThreadSafetyMode.NONE) {
        ZappTitleBarComponent(this, getZappAppInst())
    }
    private val actionSheetComponent: ZappActionSheetComponent by lazy(LazyThreadSafetyMode.NONE) {
        ZappActionSheetComponent(this)
    }

    private val sceneSwitchedListener by lazy(LazyThreadSafetyMode.NONE) {
        ZappSceneSwitchedListener()
    }

    /**
     * Assigned only in onCreate, and only when the arguments hold a ZappStartArguments under
     * "ZAPP_START_ARGUMENTS"; otherwise any later read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var zappStartArguments: ZappStartArguments

    /**
     * Assigned in initViewModel during onCreate, from the instance keyed by the current app
     * instance.
     */
    lateinit var zappCallBackViewModel: ZappCallBackViewModel

    override fun getStartPageInfo(): ZappStartArguments {
        return zappStartArguments
    }

    override fun getZappAppInst(): ZappAppInst {
        return getStartPageInfo().appInst()
    }

    override fun fragment(): Fragment {
        return this
    }

    override fun getTitleBarBottom(): Int {
        return titleBarComponent.getBottom()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments must be parsed before initViewModel, which reads the app instance from
        // them; the main component is created last, once both are set.
        arguments?.let {
            (it.getParcelable<Parcelable>("ZAPP_START_ARGUMENTS") as? ZappStartArguments)?.let { zap ->
                zappStartArguments = zap
            }
        }
        disableFinishActivityByGesture()
        initViewModel()
        mainUIComponent.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The main component must build the view first, because the title bar is inflated into its
        // container; attachHost and the flow observer follow once the title bar and action sheet
        // exist.
        val view = mainUIComponent.onCreateView(inflater, container, savedInstanceState)
        inflaterTitleBar()
        initActionSheetComponent()
        requestTitleFocus()
        mainUIComponent.attachHost(this)
        initCallbackViewModelObserver()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindSceneSwitchedListener(view)
    }

    private fun bindSceneSwitchedListener(view: View) {
        // Only the conference instance registers the listener; if no scene host is found above the
        // view, nothing is registered.
        if (zappStartArguments.appInst() == ZappAppInst.CONF_INST) {
            ZmSceneUIUtils.findSceneHost(view)?.addSceneSwitchedListener(this, sceneSwitchedListener)
        }
    }


    override fun onStart() {
        super.onStart()
        mainUIComponent.onStart()
    }

    override fun onResume() {
        super.onResume()
        mainUIComponent.onResume()
    }

    override fun onPause() {
        super.onPause()
        mainUIComponent.onPause()
    }

    override fun onStop() {
        super.onStop()
        mainUIComponent.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        mainUIComponent.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mainUIComponent.onDestroyView()
    }

    private fun disableFinishActivityByGesture() {
        val activity = requireActivity()
        if (activity is ZMActivity) {
            activity.disableFinishActivityByGesture(true)
        }
    }

    private fun initViewModel() {
        zappCallBackViewModel = ZappCallBackViewModel.getInstance(getZappAppInst())
    }

    fun onNewIntent(extras: Bundle?) {
        mainUIComponent.onNewIntent(extras)
    }

    private fun inflaterTitleBar() {
        // Example: outside a conference, launched from settings with key "Apps" gives
        // mainStyle(true); if the main service is null, the result is mainStyle(false), even
        // inside SimpleActivity.
        val type: ZappTitleBarStyle = if (getZappAppInst() == ZappAppInst.CONF_INST) {
            ZappTitleBarStyle.confStyle()
        } else {
            val iService = ZmServiceManager.getInstance().getService(IMainService::class.java)
            val isMainBoard =
                (iService != null && (iService.queryIsLaunchFromSettingsByKey("Apps") || activity is SimpleActivity))
            ZappTitleBarStyle.mainStyle(isMainBoard)
        }
        // Without a container the title bar is not inflated, and getTitleBarBottom reads from an
        // uninflated component.
        mainUIComponent.titleBarContainer()?.let {
            titleBarComponent.inflate(it, type)
        }
    }

    private fun initActionSheetComponent() {
        actionSheetComponent.initialize()
    }

    fun requestTitleFocus() {
        // Focus is moved only for accessibility users; the request is posted to the main thread
        // and skipped if the container is not attached to a window at that point.
        if (!ZmAccessibilityUtils.isAccessibilityEnabled(context)) return
        ZmMainThreadUtils.runOnMainThread {
            mainUIComponent.titleBarContainer()?.takeIf { it.isAttachedToWindow }?.requestFocus(View.FOCUS_UP)
        }
    }

    private fun initCallbackViewModelObserver() {
        // repeatOnLifecycle starts a new collection each time the view reaches STARTED and cancels
        // it when the view drops below, so camera requests are only issued while the view is
        // visible.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                zappCallBackViewModel.getRequestVideoPermissionFlow()
                    .collect(VideoPermissionCollector(this@ZappAppFragment))
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val activity = activity
        // Any failed or empty result passes null to the file chooser callback and returns before
        // buddy parsing and the file handler run.
        if (activity == null || data == null || resultCode != Activity.RESULT_OK) {
            fileChooserCallback(null)
            return
        }
        when (requestCode) {
            // a single buddy picked in the conference
            1001 -> {
                // A result that fails to parse is ignored without notifying the main component.
                val info = ZappSelectBuddyResultParser.parseConfSelectedBuddy(data)
                info?.let {
                    mainUIComponent.onConfBuddySelected(info)
                }

            }

            // a list of picked buddies
            1002 -> {
                val results = ZappSelectBuddyResultParser.parseSelectedBuddies(data)
                results?.let {
                    mainUIComponent.onBuddiesSelected(it)
                }
            }
        }
        // Runs for every successful result, including the buddy codes 1001 and 1002 handled above.
        ZappWebFileHandler.getInstance().handleActivityResult(activity, requestCode, resultCode, data)
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // If the meeting service is unavailable, a granted permission changes nothing.
        val mz = ZmServiceManager.getInstance().getService(IZmMeetingService::class.java)
        when (requestCode) {
            REQUEST_CODE_OPEN_VIDEO_PERMISSION -> {
                // The first granted entry triggers a single call and the loop stops; e.g.
                // grantResults [GRANTED] gives openOrCloseVideo(true), while [DENIED] does
                // nothing.
                for (i in permissions.indices) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        mz?.openOrCloseVideo(true)
                        break
                    }
                }
            }

            REQUEST_CODE_CLOSE_VIDEO_PERMISSION -> {
                for (i in permissions.indices) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        mz?.openOrCloseVideo(false)
                        break
                    }
                }
            }

            else -> {
                // Codes other than the two video codes belong to the file handler's own permission
                // requests.
                ZappWebFileHandler.getInstance().handlePermissionsResult(this, requestCode, permissions, grantResults)
            }
        }
    }

    override fun handleFileChooser(
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams
    ) {
        if (activity == null) return
        // The chooser opens with default options only while the fragment is attached to an
        // activity.
        ZappWebFileHandler.getInstance().openFileChooser(this, ZappFileChooserOptions.getDefault(), filePathCallback, fileChooserParams)
    }

    override fun fileChooserCallback(uris: Array<out Uri>?) {
        // Also called with null from onActivityResult when a result fails.
        ZappWebFileHandler.getInstance().fileChooserCallback(uris)
    }

    private fun requestVideoPermission(startVideo: Boolean) {
        // true maps to code 4 (open video) and false to code 5 (close video), which later selects
        // the openOrCloseVideo argument.
        val requestCode: Int = if (startVideo) {
            REQUEST_CODE_OPEN_VIDEO_PERMISSION
        } else {
            REQUEST_CODE_CLOSE_VIDEO_PERMISSION
        }
        zm_requestPermissions(
            arrayOf<String>(
                Manifest.permission.CAMERA
            ), requestCode
        )
    }

    /**
     * Turns each Boolean from the view model flow into a camera permission request, with true
     * meaning the video should start once granted.
     */
    private class VideoPermissionCollector(
        private val fragment: ZappAppFragment
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            fragment.requestVideoPermission(value)
        }
    }
}
