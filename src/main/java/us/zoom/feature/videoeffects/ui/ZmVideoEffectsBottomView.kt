/*
 * Shows a draggable bottom panel that pages through video effect features, with a tab strip, a
 * feature switch, a per-feature check box and settings buttons. updateState stores a new
 * VideoEffectsUiState, and rebuilds the pager adapter and reattaches the tab mediator only when
 * the page list differs. The pager adapter, the tab titles and the feature controls all read their
 * pages from that stored state. Selecting a page records the current feature, which the settings
 * button callback and the top bar button text depend on. The top bar right button toggles edit
 * mode and onReset clears it; both notify the listener and refresh the visible page's fragment.
 */
package us.zoom.feature.videoeffects.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.belrozo.videobox.view.ZmBaseBottomDraggableView
import us.zoom.feature.videoeffects.ui.avatar.Zm3DAvatarFragment
import us.zoom.feature.videoeffects.ui.studioeffect.ZmStudioEffectFragment
import us.zoom.feature.videoeffects.ui.videofilters.ZmVideoFilterFragment
import us.zoom.feature.videoeffects.ui.virtualbackground.ZmVirtualBackgroundFragment
import us.zoom.proguard.ActivityUtils
import us.zoom.proguard.EmptyFeatureFragment
import us.zoom.proguard.VideoEffectsBottomBinding
import us.zoom.proguard.VideoEffectsUiState
import us.zoom.videomeetings.R

class ZmVideoEffectsBottomView : ZmBaseBottomDraggableView {
  companion object {
    private const val TAG = "ZmVideoEffectsBottomView"
  }

  interface OnSettingClickListener {
    fun onSettingClick()
    fun onFeatureSettingClick(feature: ZmVideoEffectsFeature)
  }

  interface OnEditModeChangeListener {
    fun onEditModeChanged(isEditMode: Boolean)
  }

  /**
   * binding and mediator are assigned in initView, which every constructor calls, so they are
   * ready before any other method runs.
   */
  private lateinit var binding: VideoEffectsBottomBinding

  private lateinit var mediator: TabLayoutMediator

  private var settingClickListener: OnSettingClickListener? = null
  private var editModeChangeListener: OnEditModeChangeListener? = null

  private var pagerAdapter: FeaturePagerAdapter? = null

  /**
   * Only onPageSelected sets this. Until a page is selected it stays null, so the settings button
   * does nothing and the top bar button text is empty.
   */
  private var feature: ZmVideoEffectsFeature? = null

  private var isEditMode: Boolean = false

  /**
   * Starts as a default state. updateState compares its pages with the incoming pages to decide
   * whether the pager must be rebuilt.
   */
  private var state: VideoEffectsUiState = VideoEffectsUiState()

  constructor(context: Context) : super(context) {
    initView(context)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    initView(context)
  }

  constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
  ) : super(context, attrs, defStyleAttr) {
    initView(context)
  }

  constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
  ) : super(context, attrs, defStyleAttr, defStyleRes) {
    initView(context)
  }

  /**
   * Always leaves edit mode, and notifies the listener even when edit mode was already off.
   */
  override fun onReset() {
    isEditMode = false
    editModeChangeListener?.onEditModeChanged(isEditMode)
    refreshBottomView()
    refreshCurrentFragment()
  }

  override fun onTopbarRightBtnClick() {
    isEditMode = !isEditMode
    editModeChangeListener?.onEditModeChanged(isEditMode)
    refreshBottomView()
    refreshCurrentFragment()
  }

  override fun getLogTag(): String {
    return TAG
  }

  /**
   * Only the virtual backgrounds and avatars pages offer editing. For them the text is cancel
   * while editing and edit otherwise; every other feature gets an empty string.
   */
  override fun getTopbarRightBtnText(): String {
    return when (feature) {
      ZmVideoEffectsFeature.VIRTUAL_BACKGROUNDS,
      ZmVideoEffectsFeature.AVATARS -> if (isEditMode)
        context.getString(R.string.zm_btn_cancel)
      else context.getString(R.string.zm_btn_edit)

      else -> ""
    }
  }

  fun setOnEditModeChangeListener(listener: OnEditModeChangeListener?) {
    editModeChangeListener = listener
  }

  fun setOnSettingClickListener(listener: OnSettingClickListener?) {
    settingClickListener = listener
  }

  private fun refreshCurrentFragment() {
    // FragmentStateAdapter tags its fragments as "f" + position
    val tag = "f${binding.viewPager.currentItem}"
    // If this view is not hosted in a FragmentActivity, or the page's fragment is not a
    // ZmAbsVideoEffectsFragment, nothing is refreshed.
    val adapter = ActivityUtils.getFragmentActivity(this)?.supportFragmentManager
    val fragment = adapter?.findFragmentByTag(tag)
    (fragment as? ZmAbsVideoEffectsFragment)?.refreshItems()
  }

  private fun updateContainerVisibility() {
    // The bottom container is shown only while the panel is full screen.
    binding.bottomContainer.visibility = if (isFullScreen()) VISIBLE else GONE
  }

  fun updateState(fragmentActivity: FragmentActivity, state: VideoEffectsUiState) {
    // The comparison runs before the assignment so the old pages are still at hand. With equal
    // page lists, the existing adapter and its fragments are kept.
    val pagesChanged = this.state.pages != state.pages
    this.state = state

    if (pagesChanged) {
      pagerAdapter = FeaturePagerAdapter(fragmentActivity)
      binding.viewPager.adapter = pagerAdapter
      // Calling attach on a TabLayoutMediator that is already attached throws, so the mediator is
      // detached first. Reattaching rebuilds the tabs for the new adapter.
      if (mediator.isAttached) {
        mediator.detach()
      }
      mediator.attach()
    }

    // This runs on every call because the checked flags can change even when the pages do not.
    updateFeatureControls(binding.viewPager.currentItem)

    // The switch can't be toggled while it is locked
    binding.featureSwitch.isEnabled = !state.isSwitchLocked
    binding.featureSwitch.isChecked = state.isSwitchOn
  }

  private fun initView(context: Context) {
    binding = VideoEffectsBottomBinding.inflate(LayoutInflater.from(context), this, false)
    binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      override fun onPageSelected(position: Int) {
        // A position outside the page list gives a null feature, which also hides the settings
        // button.
        feature = state.pages.getOrNull(position)
        updateFeatureControls(position)
        refreshBottomView()
      }
    })
    binding.settingsButton.setOnClickListener {
      feature?.also {
        settingClickListener?.onFeatureSettingClick(it)
      }
    }
    binding.actionButton.setOnClickListener {
      settingClickListener?.onSettingClick()
    }

    // Auto refresh is off, so tabs are only rebuilt when updateState reattaches the mediator. Each
    // title comes from its page's resId.
    mediator = TabLayoutMediator(binding.tabLayout, binding.viewPager, false) { tab, position ->
      val tabTitleId = state.pages.getOrNull(position)?.resId ?: 0
      val parent = tab.parent ?: throw IllegalArgumentException("Tab not attached to a TabLayout")
      tab.setText(parent.resources.getText(tabTitleId))
    }

    setFullScreenListener { _ ->
      updateContainerVisibility()
      refreshBottomView()
    }

    setContentView(binding.root)

    // Sets the starting visibility before any full screen change is reported.
    updateContainerVisibility()
  }

  /**
   * With pages [VIRTUAL_BACKGROUNDS, VIDEO_FILTERS] and index 1, the settings button is shown and
   * the check box follows isVideoFiltersChecked. With index 5, the button is hidden and the box is
   * unchecked.
   */
  private fun updateFeatureControls(index: Int) {
    when (state.pages.getOrNull(index)) {
      ZmVideoEffectsFeature.VIRTUAL_BACKGROUNDS -> {
        binding.settingsButton.visibility = VISIBLE
        binding.featureCheckBox.isChecked = state.isVirtualBackgroundsChecked
      }
      ZmVideoEffectsFeature.VIDEO_FILTERS -> {
        binding.settingsButton.visibility = VISIBLE
        binding.featureCheckBox.isChecked = state.isVideoFiltersChecked
      }
      ZmVideoEffectsFeature.STUDIO_EFFECTS -> {
        binding.settingsButton.visibility = VISIBLE
        binding.featureCheckBox.isChecked = state.isStudioEffectsChecked
      }
      ZmVideoEffectsFeature.AVATARS -> {
        binding.settingsButton.visibility = VISIBLE
        binding.featureCheckBox.isChecked = state.isAvatarsChecked
      }
      else -> {
        binding.settingsButton.visibility = GONE
        binding.featureCheckBox.isChecked = false
      }
    }
  }

  /**
   * As an inner class it reads the outer state, so the item count and the created fragments follow
   * the latest pages. Positions without a known feature get an EmptyFeatureFragment.
   */
  inner class FeaturePagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

      override fun createFragment(position: Int): Fragment {
        return when (state.pages.getOrNull(position)) {
          ZmVideoEffectsFeature.VIRTUAL_BACKGROUNDS -> ZmVirtualBackgroundFragment()
          ZmVideoEffectsFeature.VIDEO_FILTERS -> ZmVideoFilterFragment()
          ZmVideoEffectsFeature.STUDIO_EFFECTS -> ZmStudioEffectFragment()
          ZmVideoEffectsFeature.AVATARS -> Zm3DAvatarFragment()
          else -> EmptyFeatureFragment()
        }
      }

      override fun getItemCount(): Int = state.pages.size
    }
}
