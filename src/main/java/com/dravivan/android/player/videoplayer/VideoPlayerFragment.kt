/*
 * Hosts a video player screen by wiring an ExoPlayer PlayerView to this fragment's view model and
 * to a shared PlayerViewModel, which is found up the fragment tree or on the activity. onViewLoad
 * hooks the settings button and share tooltip to LiveData flags. It also observes the controller
 * timeout, the player manager and a stream of events that drive play, pause, the settings drawer,
 * sharing and exit. The drawer and its binding are kept in fields so later events can rebind or
 * dismiss them. The content-share listener is registered in onStart and unregistered in onStop.
 */
package com.dravivan.android.player.videoplayer

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.Toast
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.navigation.fragment.NavHostFragment
import com.dravivan.android.R
import com.dravivan.android.common.extensions.isImmersiveActivity
import com.dravivan.android.contentshare.data.ContentShareBroadcastReceiver
import com.dravivan.android.contentshare.data.ContentShareRepository
import com.dravivan.android.core.common.R as CommonR
import com.dravivan.android.core.common.accessibility.player.attachButtonsAccessibilityDelegate
import com.dravivan.android.core.common.base.BaseFragment
import com.dravivan.android.core.common.extensions.isPortraitOrientation
import com.dravivan.android.core.common.extensions.shareTextMessageViaShareSheetWithResult
import com.dravivan.android.core.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.core.common.widget.HeadspaceDrawer
import com.dravivan.android.core.common.widget.SmartTooltipView
import com.dravivan.android.player.bindSettings
import com.dravivan.android.player.PlayerViewModel
import com.dravivan.android.player.factory.HeadspacePlayerManager
import com.dravivan.android.postcontent.PostContentCompleteReflectionHostActivity
import com.google.android.exoplayer2.ui.PlayerView
import kotlinx.coroutines.launch
import unnamed.ActivityViewModelLookup
import unnamed.ButtonAttachStateListener
import unnamed.ButtonVisibilityObserver
import unnamed.ControllerVisibilityListener
import com.dravivan.android.databinding.DrawerPlayerSettingsBinding
import unnamed.FragmentViewModelLookup
import unnamed.LayoutChangeListener2
import unnamed.PlayerCallback
import unnamed.SettingsClickListener
import unnamed.TooltipVisibilityObserver
import com.dravivan.android.databinding.FragmentVideoPlayerBinding

class VideoPlayerFragment : Hilt_VideoPlayerFragment<VideoPlayerViewModel, FragmentVideoPlayerBinding>() {

    override val layoutResId = R.layout.fragment_video_player
    override val viewModelClass = VideoPlayerViewModel::class.java

    /**
     * Created anew on each ShowSettings event; null before the first one and again after
     * onDestroyView.
     */
    var settingsDrawer: HeadspaceDrawer? = null
    /**
     * Set from the playerManager LiveData; until then a PlayContent event does nothing.
     */
    var playerManager: HeadspacePlayerManager? = null
    /**
     * Holds the fragment view model, so close events from the shared player state are forwarded to
     * its onPlayerExit.
     */
    var playerCallback: PlayerCallback? = null

    /**
     * Binding of the most recently shown settings drawer; SettingsChanged events do nothing while
     * it is null.
     */
    var settingsBinding: DrawerPlayerSettingsBinding? = null

    override fun onViewLoad(savedInstanceState: Bundle?) {
        val playerView: PlayerView = viewBinding.playerView
        playerView.findViewById<View>(R.id.exoNextBtn).visibility = View.GONE
        playerView.findViewById<ImageButton>(R.id.exo_settings)
            .let { btn ->
                btn.setOnClickListener(SettingsClickListener(this, playerView))
                // observeForever is not tied to viewLifecycleOwner, so the LiveData and its
                // observer are handed together to an attach-state listener on the player view.
                viewModel.state.settingsButtonVisible.let { visible ->
                    val observer = ButtonVisibilityObserver(btn, this)
                    visible.observeForever(observer)
                    playerView.addOnAttachStateChangeListener(
                        ButtonAttachStateListener(visible, observer)
                    )
                }
            }

        playerView.findViewById<SmartTooltipView>(R.id.shareToolTip)
            .let { smartTooltipView ->
                smartTooltipView.setIsDarkModeEnabled(viewModel.settings.isDarkMode)
                // The repository dismissal, the visible flag and the view model's share flag are
                // all updated together, so they agree after the tooltip is closed.
                smartTooltipView.setOnCloseClick {
                    viewModel.contentShareRepository.dismissScreen(ContentShareRepository.ContentShareScreen.VIDEO_PLAYER)
                    viewModel.state.shareTooltipVisible.value = false
                    viewModel.isShareEnabledForScreen = false
                }
                viewModel.state.shareTooltipVisible.let { visible ->
                    val observer = TooltipVisibilityObserver(smartTooltipView)
                    visible.observeForever(observer)
                    playerView.addOnAttachStateChangeListener(
                        ButtonAttachStateListener(visible, observer)
                    )
                }
            }

        // Any non-null key event from the shared player state brings the controller back into
        // view; null values are ignored.
        findPlayerViewModel().playerState.keyEvents.observe(viewLifecycleOwner) { keyEvent ->
            if (keyEvent != null) {
                viewBinding.playerView.showController()
            }
        }

        // Assigned before close events are observed, so the forwarding callback below is already
        // in place.
        playerCallback = viewModel
        findPlayerViewModel().playerState.closeEvents.observe(viewLifecycleOwner) {
            playerCallback?.onPlayerExit()
        }

        // Each new timeout reapplies the whole controller setup, including the visibility listener
        // and accessibility delegate.
        viewModel.state.controllerShowTimeout.observe(viewLifecycleOwner) { timeout ->
            playerView.subtitleView?.visibility = View.GONE
            playerView.controllerShowTimeoutMs = timeout
            playerView.setControllerVisibilityListener(ControllerVisibilityListener(this))
            playerView.attachButtonsAccessibilityDelegate()
            // Subtitle margins depend on the laid-out height of the controls, so they are set now
            // only when layout is done and none is pending; otherwise a layout listener is added
            // instead.
            if (playerView.isLaidOut && !playerView.isLayoutRequested) {
                updateSubtitleMargins(true)
            } else {
                playerView.addOnLayoutChangeListener(LayoutChangeListener2(this))
            }
        }

        // The view shows the manager's primary player, the manager is bound to this fragment's
        // lifecycle, and the shared player view model becomes its primary listener.
        viewModel.state.playerManager.observe(viewLifecycleOwner) { manager ->
            this.playerManager = manager
            viewBinding.playerView.player = manager.headspacePlayer.primaryPlayer
            manager.registerLifecycle(lifecycle)
            manager.primaryListener = findPlayerViewModel()
        }

        viewModel.state.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                VideoPlayerState.Event.Exit -> {
                    // The exit is tracked first, then the view is detached from the player before
                    // the activity is finished.
                    findPlayerViewModel().track(ActivityStatus.Exit)
                    viewBinding.playerView.player = null
                    activity?.finish()
                }
                VideoPlayerState.Event.PlayContent -> playerManager?.let { HeadspacePlayerManager.playFromSavedPosition(it) }
                VideoPlayerState.Event.ShowSettings -> {
                    // The third argument is true only for an immersive activity in portrait
                    // orientation. The closing lambda clears the open flag and posts Play through
                    // the event LiveData when the view model asks for playback to resume.
                    settingsDrawer = HeadspaceDrawer(
                        requireContext(),
                        viewModel.settings.isDarkMode,
                        requireActivity().isImmersiveActivity() && requireContext().isPortraitOrientation()
                    ) {
                        viewModel.isSettingsOpen = false
                        if (viewModel.shouldResumePlayback) {
                            viewModel.state.events.value = VideoPlayerState.Event.Play
                        }
                    }

                    val view = settingsDrawer!!.loadLayout(R.layout.drawer_player_settings)
                    val settingsBinding = DrawerPlayerSettingsBinding.bind(view)
                    // Data binding variable ids for the settings and the view model
                    settingsBinding.setVariable(32, viewModel.settings)
                    settingsBinding.setVariable(10, viewModel)
                    // Kept so that SettingsChanged events can rebind the selected subtitle and
                    // speed indexes while the drawer is open.
                    this.settingsBinding = settingsBinding

                    settingsDrawer!!.show()
                }
                VideoPlayerState.Event.Pause -> viewBinding.playerView.player?.pause()
                VideoPlayerState.Event.Play -> viewBinding.playerView.player?.play()
                is VideoPlayerState.Event.SettingsChanged -> {
                    this.settingsBinding?.let { binding ->
                        binding.bindSettings(
                            this.viewModel.settings.selectedSubtitleIndex(),
                            this.viewModel.settings.selectedSubtitleIndex(),
                            this.viewModel.settings.selectedSpeedIndex(),
                            true,
                            false
                        )
                    }
                }
                is VideoPlayerState.Event.CaptionsToggled -> {
                    findPlayerViewModel().trackCaptionsToggleClick(event.isEnabled)
                }
                is VideoPlayerState.Event.ShareContent -> {
                    // Any open settings drawer is dismissed before the share sheet starts. The
                    // message embeds the deeplink, and event.onError is passed on to the share
                    // call.
                    settingsDrawer?.dismiss()
                    val shareableUrl = event.deeplink
                    val shareMessage = getString(CommonR.string.content_sharing_share_sheet_contents, shareableUrl)
                    val shareSubject = getString(CommonR.string.content_sharing_share_some_headspace)
                    val broadcastReceiverClass = ContentShareBroadcastReceiver::class.java
                    requireContext().shareTextMessageViaShareSheetWithResult(shareMessage, shareSubject, broadcastReceiverClass, event.onError)
                }
                is VideoPlayerState.Event.ContentShareError -> {
                    context?.let { Toast.makeText(it, CommonR.string.content_sharing_receiver_error, Toast.LENGTH_LONG).show() }
                }
                is VideoPlayerState.Event.ContentShareSuccess -> {
                    // withResumed suspends until the lifecycle is at least RESUMED, so the
                    // thank-you toast appears only once the screen is back in the foreground, for
                    // example after the share sheet closes.
                    lifecycleScope.launch {
                        lifecycle.withResumed {
                            context?.let { Toast.makeText(it, CommonR.string.thank_you_for_sharing, Toast.LENGTH_SHORT).show() }
                        }
                    }
                }
                is VideoPlayerState.Event.ShareReflection -> {
                    // Opens the reflection screen for the announcement carried by the event.
                    startActivity(PostContentCompleteReflectionHostActivity.newIntent(requireContext(), event.announcementId))
                }
                else -> {
                }
            }
        }
    }

    /**
     * Gives the subtitle view medium side margins and no top margin. The bottom margin lifts
     * subtitles above the controls while they are visible, using the measured height of the
     * controls container, or the controller-height dimension if that container is not found. For
     * example, a 120 px container gives a 120 px bottom margin, and hidden controls give 0.
     */
    fun updateSubtitleMargins(isControllerVisible: Boolean) {
        val marginSize = resources.getDimensionPixelSize(CommonR.dimen.spacing_medium)
        viewBinding.subtitleView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            leftMargin = marginSize
            topMargin = 0
            rightMargin = marginSize
            bottomMargin = if (isControllerVisible) {
                viewBinding.playerView.findViewById<ViewGroup?>(R.id.player_controls_container)?.height
                    ?: resources.getDimensionPixelSize(CommonR.dimen.player_controller_height)
            } else {
                0
            }
        }
    }

    /**
     * Walks up the parent fragments. A NavHostFragment with no parent returns the activity-scoped
     * PlayerViewModel, while a nested NavHostFragment is passed over. Any other ancestor returns
     * its PlayerViewModel if its own view model is one. With no parent fragment at all, the
     * activity's view model is used, so a fragment inside a top-level NavHostFragment gets the
     * activity-scoped instance.
     */
    private fun findPlayerViewModel(): PlayerViewModel {
        if (parentFragment != null) {
            var fragment: Fragment? = parentFragment
            while (fragment != null) {
                if (fragment is NavHostFragment) {
                    if (fragment.parentFragment == null) {
                        return ViewModelProvider(fragment.requireActivity()).get(PlayerViewModel::class.java)
                    }
                } else {
                    // This cast throws ClassCastException for an ancestor that is neither a
                    // NavHostFragment nor a BaseFragment.
                    val baseFragment = fragment as BaseFragment<*, *>
                    if (baseFragment.viewModel is PlayerViewModel) {
                        return FragmentViewModelLookup.get(baseFragment, PlayerViewModel::class.java)
                    }
                }
                fragment = fragment.parentFragment
            }
            // Reached when no ancestor qualified, including when every NavHostFragment found was
            // nested.
            throw RuntimeException("Cannot find Parent View Model")
        }
        if (activity == null) {
            throw RuntimeException("This fragment does not have any parent!")
        }
        val activity = activity ?: throw Exception("Invalid Activity")
        return ActivityViewModelLookup.get(activity, PlayerViewModel::class.java)
    }

    /**
     * Dismisses the drawer and resets the open flag, so a recreated view does not treat settings
     * as shown. The player is detached while viewBinding is still read here, before the base
     * implementation runs.
     */
    override fun onDestroyView() {
        settingsDrawer?.dismiss()
        settingsDrawer = null
        viewModel.isSettingsOpen = false
        viewBinding.playerView.player = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Play goes through the event stream rather than straight to the player; its handler uses
        // a safe call, so it does nothing while the view has no player.
        if (viewModel.shouldResumePlayback) {
            viewModel.state.events.value = VideoPlayerState.Event.Play
        }
    }

    override fun onStart() {
        super.onStart()
        // A bound reference is used here; the one in onStop compares equal to it, because both
        // name the same function on the same receiver.
        viewModel.contentShareRepository.broadcaster.register(viewModel::contentShareListener)
    }

    override fun onStop() {
        super.onStop()
        viewModel.contentShareRepository.broadcaster.unregister(viewModel::contentShareListener)
    }

    companion object {
        const val
            defaultIndex = 0
    }
}
