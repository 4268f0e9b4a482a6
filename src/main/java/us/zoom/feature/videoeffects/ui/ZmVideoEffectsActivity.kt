/*
 * Hosts the video effects preview screen. onCreate checks a feature gate, builds the view model
 * from the effects service's factory, inflates the layout, wires the button and bottom view
 * listeners, and then observes the view state and effect list LiveData. Each onResume checks the
 * camera permission, and once it is granted the preview view starts rendering. The preview's
 * render status callbacks then call the view model's startRender and stopRender. Request code 2000
 * ties checkCameraPermission to onRequestPermissionsResult, and releaseRenderer tears the preview
 * down both on close and in onDestroy.
 */
package us.zoom.feature.videoeffects.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.view.video.VideoRenderer
import us.zoom.common.render.RenderStatus
import us.zoom.common.render.views.ZmAbsRenderView
import us.zoom.core.helper.ZMLog
import us.zoom.feature.videoeffects.data.ZmVideoEffectsServiceImpl
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.module.api.meeting.IZmMeetingService
import us.zoom.proguard.VideoEffectsActivityBinding
import us.zoom.proguard.ZmCameraInfoProvider
import us.zoom.proguard.ZmDisplayUtils
import us.zoom.proguard.ZmVideoEffectsFeatureChecker
import us.zoom.proguard.ZmVideoEffectsNavigator
import us.zoom.proguard.ZmServiceManager
import us.zoom.proguard.ZmVideoEffectsViewModel
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R

class ZmVideoEffectsActivity : ZMActivity() {
    companion object Launcher {
        private const val TAG = "ZmVideoEffectsActivity"
        private const val CORNER_RADIUS_DP = 10f

        /**
         * Launches the video effects activity.
         *
         * @param context Context used to start the activity.
         */
        fun show(context: Context) {
            // Any exception from building or starting the intent is logged and swallowed, so show
            // never throws to its caller; the screen may simply not open.
            try {
                val intent = Intent(context, ZmVideoEffectsActivity::class.java)
                ZmVideoEffectsNavigator.startActivity(context, intent)
            } catch (e: Exception) {
                ZMLog.e(TAG, "show: $e")
            }
        }
    }

    /**
     * Assigned in onCreate only after the feature check passes.
     */
    private lateinit var viewModel: ZmVideoEffectsViewModel

    /**
     * Kept only in memory, so it starts as false again whenever the activity is recreated. Once it
     * is true, a later missing permission shows the unable-to-access dialog instead of asking
     * again.
     */
    private var cameraPermissionRequested:Boolean = false
    private lateinit var binding: VideoEffectsActivityBinding

    /**
     * Creates the activity and initializes the view model with the camera permission state
     *
     * @param savedInstanceState Optional saved state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ZMLog.d(TAG, "onCreate() called")

        disableFinishActivityByGesture(true)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        // Finishing here, before initViews, leaves binding uninitialized, which is why onDestroy
        // checks it before releasing the renderer.
        if (!ZmVideoEffectsFeatureChecker.getInstance().isEnabled()) {
            finish()
            return
        }

        // Resizes the window for the keyboard and keeps the keyboard hidden when the screen opens.
        window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )

        val vefFactory = ZmVideoEffectsServiceImpl.getInstance().videoEffectsDiContainer.viewModelFactory
        // The view model is scoped to this activity and seeded with the permission state it has at
        // creation; later grants arrive through setCameraPermission.
        viewModel = ViewModelProvider(this, vefFactory)[ZmVideoEffectsViewModel::class.java]
        viewModel.initialize(hasCameraPermission())

        initViews()

        // Runs after initViews because the observers write to binding.
        observeViewModel()
    }

    override fun finish() {
        super.finish()
        // The shrink animation is applied on every finish, including the early one when the
        // feature is disabled.
        overridePendingTransition(R.anim.zm_shrink_in, R.anim.zm_shrink_out)
    }

    /**
     * Observes LiveData from the ViewModel and updates the corresponding UI components.
     */
    private fun observeViewModel() {
        // A null view state is ignored, and the switch camera button's content description is
        // built from the state's title resource.
        viewModel.viewStateLiveData.observe(this){ vs ->
            vs?.let {
                binding.closeButton.visibility = if(vs.isOverlayVisible()) View.VISIBLE else View.GONE
                binding.switchCameraButton.visibility = if(vs.isSwitchCameraVisible()) View.VISIBLE else View.GONE
                binding.switchCameraButton.contentDescription = getString(R.string.zm_addr_book_item_content_desc_109011, getString(vs.getTitleResId()))

            }
        }

        viewModel.effectListLiveData.observe(this){ es->
            es?.let {
                binding.bottomView.updateState(this, es)
            }
        }
    }

    /**
     * Activity is being destroyed
     */
    override fun onDestroy() {
        // The renderer only exists when onCreate did not finish early
        if (::binding.isInitialized) {
            releaseRenderer()
        }
        super.onDestroy()
    }

    /**
     * Activity is being paused
     */
    override fun onPause() {
        super.onPause()
        // The preview is stopped on pause, and onResume starts it again through
        // checkCameraPermission.
        binding.previewView.stopRunning()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The two arrays are walked in parallel, and getOrNull treats a missing grant entry as not
        // granted. For example, permissions [CAMERA] with an empty grantResults gives isGranted
        // false.
        for (i in permissions.indices) {
            val isCameraPermission = Manifest.permission.CAMERA == permissions[i]
            val isGranted: Boolean = grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED

            if(isCameraPermission
                && isGranted
                && requestCode == 2000
            ) {
                // Only a grant is forwarded. A denial changes nothing here, and the next onResume
                // takes the dialog branch because the request flag is already set.
                viewModel.setCameraPermission(true)
            }
        }
    }

    /**
     * Activity is being resumed
     */
    override fun onResume() {
        super.onResume()
        checkCameraPermission()
    }

    /**
     * Close button was clicked
     */
    private fun onCloseClicked() {
        ZMLog.d(TAG, "onClickClose() called")
        // Released here before finishing, and onDestroy calls releaseRenderer again because
        // binding is initialized by then.
        releaseRenderer()
        finish()
    }

    /**
     * Switch camera button was clicked
     */
    private fun onSwitchCameraClicked() {
        ZMLog.d(TAG, "onClickSwitchCamera() called")
        binding.previewView.stopRunning()
        viewModel.switchCamera()
        // Called after switchCamera, so it reads the current camera info after the switch was
        // requested.
        binding.previewView.startRender(ZmCameraInfoProvider.getCurrentCameraInfo())
    }

    /**
     * Start preview of video effect
     */
    private fun startPreview() {
        viewModel.startRender(binding.previewView.renderInfo)
    }

    /**
     * Init views of activity
     */
    private fun initViews() {
        binding = VideoEffectsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.switchCameraButton.visibility = View.GONE

        binding.closeButton.setOnClickListener { onCloseClicked() }

        binding.switchCameraButton.setOnClickListener { onSwitchCameraClicked() }
        // The 10 dp corner radius is converted to pixels for the current display.
        binding.previewView.setRoundRadius(ZmDisplayUtils.dpToPx(this, CORNER_RADIUS_DP))
        binding.previewView.setBackgroundColor(resources.getColor(R.color.zm_v1_gray_2150))
        // Render status drives the view model: entering Running calls startPreview and entering
        // Released calls stopPreview. Other statuses are ignored.
        binding.previewView.addOnRenderStatusChangedListener(object : ZmAbsRenderView.OnRenderStatusChangedListener {
            override fun onRenderStatusChanged(oldStatus: RenderStatus, newStatus: RenderStatus) {
                // Running calls startRender and Released calls stopRender, both with this view's render info.
                if (newStatus == RenderStatus.Running) {
                    startPreview()
                } else if (newStatus == RenderStatus.Released) {
                    stopPreview()
                }
            }
        })
        // The status listener is added before init, so any status change from init onward reaches
        // it.
        binding.previewView.init(this, VideoRenderer.Type.VEPreview, true, true)

        binding.bottomView.setOnSettingClickListener(object : ZmVideoEffectsBottomView.OnSettingClickListener {
            override fun onFeatureSettingClick(feature: ZmVideoEffectsFeature) {
                viewModel.onFeatureSelected(feature)
            }

            override fun onSettingClick() {
                // Settings are cleared before the render is restarted, so the preview starts from
                // the cleared settings.
                viewModel.clearSettings()
                startPreview()
            }
        })

        binding.bottomView.setOnEditModeChangeListener(object : ZmVideoEffectsBottomView.OnEditModeChangeListener {
            override fun onEditModeChanged(isEditMode: Boolean) {
                viewModel.setEditMode(isEditMode)
            }
        })
    }

    /**
     * Has camera permission granted or not
     */
    private fun hasCameraPermission(): Boolean {
        // Before Android M there are no runtime permissions, so the camera counts as granted.
        if (!ZmOsUtils.isAtLeastM()) return true

        val isPermissionGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        return isPermissionGranted
    }

    /**
     * Check if current app has "CAMERA" permission or not, request permission if it has not been requested yet,
     * otherwise show a dialog that the permission cannot be accessed; start the preview if it is granted
     */
    private fun checkCameraPermission() {
        if (!hasCameraPermission()) {
            if (!cameraPermissionRequested) {
                // Asked at most once per activity instance. The answer comes back in
                // onRequestPermissionsResult under code 2000.
                zm_requestPermissions(
                    arrayOf(Manifest.permission.CAMERA),
                    2000
                )
                cameraPermissionRequested = true
            } else {
                // If the meeting service is not available, nothing is shown.
                ZmServiceManager.getInstance().getService(IZmMeetingService::class.java)?.showPermissionUnableAccessDialog(
                    supportFragmentManager,
                    Manifest.permission.CAMERA
                )
            }
        } else {
            // Starting the render should move the view to Running, and the status listener then
            // calls startPreview.
            binding.previewView.startRender(ZmCameraInfoProvider.getCurrentCameraInfo())
        }
    }

    /**
     * Stop preview of video effect
     */
    private fun stopPreview() {
        viewModel.stopRender(binding.previewView.renderInfo)
    }

    /**
     * Release video preview on RendererView
     */
    private fun releaseRenderer() {
        // Listeners are removed only after release, so a Released status raised during release can
        // still reach stopPreview.
        binding.previewView.release()
        binding.previewView.removeAllOnRenderStatusChangedListener()
        // Resets the view model's render timestamp to 0 once the preview is torn down.
        viewModel.setRenderTimestamp(0L)
    }
}
