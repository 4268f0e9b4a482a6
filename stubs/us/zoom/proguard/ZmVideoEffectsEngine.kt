// Stand-in for the video effects engine's screen pieces (us.zoom.proguard, served nowhere): the
// screen's view model (no effects and a single camera until the engine starts), its feature
// switch (off without the engine), navigator, camera info, the empty page and the screen's and
// bottom panel's view bindings, built in code.
package us.zoom.proguard

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import us.zoom.common.render.views.ZmAbsRenderView
import us.zoom.feature.videoeffects.ui.ZmVideoEffectsBottomView
import us.zoom.feature.videoeffects.ui.ZmVideoEffectsFeature
import us.zoom.videomeetings.R

/** What the bottom panel shows: its pages, the feature switch and each page's check box. */
data class VideoEffectsUiState(
    val pages: List<ZmVideoEffectsFeature> = emptyList(),
    val isSwitchLocked: Boolean = false,
    val isSwitchOn: Boolean = false,
    val isVirtualBackgroundsChecked: Boolean = false,
    val isVideoFiltersChecked: Boolean = false,
    val isStudioEffectsChecked: Boolean = false,
    val isAvatarsChecked: Boolean = false,
)

/** The screen's overlay: its close button, the camera switch (one camera without the engine) and the title. */
class VideoEffectsViewState(private val overlayVisible: Boolean, private val switchCameraVisible: Boolean) {
    fun isOverlayVisible() = overlayVisible
    fun isSwitchCameraVisible() = switchCameraVisible
    fun getTitleResId() = R.string.zm_video_effects_title
}

class ZmVideoEffectsViewModel : ViewModel() {
    private val viewState = MutableLiveData<VideoEffectsViewState?>()
    private val effectList = MutableLiveData<VideoEffectsUiState?>()
    val viewStateLiveData: LiveData<VideoEffectsViewState?> = viewState
    val effectListLiveData: LiveData<VideoEffectsUiState?> = effectList
    var hasCameraPermission = false
        private set
    var isEditMode = false
        private set
    var selectedFeature: ZmVideoEffectsFeature? = null
        private set
    var renderTimestamp = 0L
        private set

    fun initialize(hasCameraPermission: Boolean) {
        this.hasCameraPermission = hasCameraPermission
        viewState.value = VideoEffectsViewState(overlayVisible = true, switchCameraVisible = false)
        effectList.value = VideoEffectsUiState()
    }

    fun setCameraPermission(granted: Boolean) { hasCameraPermission = granted }
    fun switchCamera() {}
    fun startRender(renderInfo: String?) {}
    fun stopRender(renderInfo: String?) {}
    fun onFeatureSelected(feature: ZmVideoEffectsFeature) { selectedFeature = feature }
    fun clearSettings() { selectedFeature = null }
    fun setEditMode(editMode: Boolean) { isEditMode = editMode }
    fun setRenderTimestamp(timestamp: Long) { renderTimestamp = timestamp }
}

class ZmVideoEffectsFeatureChecker private constructor() {
    /** Whether the meeting allows video effects: never without the engine. */
    fun isEnabled(): Boolean = false

    companion object {
        private val instance = ZmVideoEffectsFeatureChecker()
        @JvmStatic fun getInstance() = instance
    }
}

object ZmVideoEffectsNavigator {
    @JvmStatic
    fun startActivity(context: Context, intent: Intent) {
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}

object ZmCameraInfoProvider {
    /** The camera in use: none without the engine. */
    @JvmStatic fun getCurrentCameraInfo(): String? = null
}

object ActivityUtils {
    @JvmStatic
    fun getFragmentActivity(view: View): FragmentActivity? {
        var context: Context? = view.context
        while (context is ContextWrapper) {
            if (context is FragmentActivity) return context
            context = context.baseContext
        }
        return null
    }

    @JvmStatic
    fun isActivityDestroyed(context: Context?): Boolean = ActivityUtil.isDestroyed(context)
}

/** The page of an unknown feature. */
class EmptyFeatureFragment : Fragment()

class VideoEffectsActivityBinding private constructor(
    val root: FrameLayout,
    val previewView: ZmAbsRenderView,
    val closeButton: ImageButton,
    val switchCameraButton: ImageButton,
    val bottomView: ZmVideoEffectsBottomView,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): VideoEffectsActivityBinding {
            val context = inflater.context
            val root = FrameLayout(context)
            val preview = ZmAbsRenderView(context)
            val close = ImageButton(context).apply { setImageResource(android.R.drawable.ic_menu_close_clear_cancel) }
            val switchCamera = ImageButton(context).apply { setImageResource(android.R.drawable.ic_menu_camera) }
            val bottom = ZmVideoEffectsBottomView(context)
            val wrap = ViewGroup.LayoutParams.WRAP_CONTENT
            val match = ViewGroup.LayoutParams.MATCH_PARENT
            root.addView(preview, FrameLayout.LayoutParams(match, match))
            root.addView(close, FrameLayout.LayoutParams(wrap, wrap, android.view.Gravity.TOP or android.view.Gravity.START))
            root.addView(switchCamera, FrameLayout.LayoutParams(wrap, wrap, android.view.Gravity.TOP or android.view.Gravity.END))
            root.addView(bottom, FrameLayout.LayoutParams(match, wrap, android.view.Gravity.BOTTOM))
            return VideoEffectsActivityBinding(root, preview, close, switchCamera, bottom)
        }
    }
}

class VideoEffectsBottomBinding private constructor(
    val root: LinearLayout,
    val tabLayout: TabLayout,
    val viewPager: ViewPager2,
    val bottomContainer: LinearLayout,
    val featureCheckBox: CheckBox,
    val featureSwitch: SwitchCompat,
    val settingsButton: ImageButton,
    val actionButton: Button,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): VideoEffectsBottomBinding {
            val context = inflater.context
            val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            val tabs = TabLayout(context)
            val pager = ViewPager2(context)
            val container = LinearLayout(context)
            val checkBox = CheckBox(context)
            val switch = SwitchCompat(context)
            val settings = ImageButton(context).apply { setImageResource(android.R.drawable.ic_menu_manage) }
            val action = Button(context)
            val wrap = ViewGroup.LayoutParams.WRAP_CONTENT
            val match = ViewGroup.LayoutParams.MATCH_PARENT
            listOf(checkBox, switch, settings, action).forEach { container.addView(it, LinearLayout.LayoutParams(wrap, wrap)) }
            root.addView(tabs, LinearLayout.LayoutParams(match, wrap))
            root.addView(pager, LinearLayout.LayoutParams(match, 0, 1f))
            root.addView(container, LinearLayout.LayoutParams(match, wrap))
            if (attachToParent) parent?.addView(root)
            return VideoEffectsBottomBinding(root, tabs, pager, container, checkBox, switch, settings, action)
        }
    }
}
