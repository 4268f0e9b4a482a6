/*
 * Hosts one wake-up item inside a player pager: it binds a player view to a player manager
 * delivered by its own view model and turns item events into actions on the shared parent or
 * activity view models. Control flows from control clicks into the item's events stream, through
 * one observer in onViewLoad, and out as actions on the shared state. onResume registers this
 * item's pause, resume and reset callbacks with a WakeUpPlayerFragment parent, and onPause clears
 * them. Shared view models are found by walking up the parent fragments.
 */
package com.dravivan.android.player.wakeupplayer.item

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.dravivan.android.R
import com.dravivan.android.core.common.accessibility.player.attachButtonsAccessibilityDelegate
import com.dravivan.android.core.common.base.BaseFragment
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.player.PlayerState
import com.dravivan.android.player.PlayerViewModel
import com.dravivan.android.player.bindSettings
import com.dravivan.android.player.showSettingsDrawer
import com.dravivan.android.player.factory.HeadspacePlayerManager
import com.dravivan.android.player.wakeupplayer.WakeUpPlayerFragment
import com.dravivan.android.player.wakeupplayer.WakeUpPlayerState
import com.dravivan.android.player.wakeupplayer.WakeUpPlayerViewModel
import com.google.android.exoplayer2.Player
import unnamed.ActivityViewModelLookup
import com.dravivan.android.databinding.DrawerPlayerSettingsBinding
import unnamed.FragmentViewModelLookup
import com.dravivan.android.databinding.FragmentWakeUpPlayerItemBinding
import unnamed.WakeUpPlayer
import unnamed.PlayerCreatedListener
import unnamed.PlayerItemCallback

class WakeUpPlayerItemFragment : Hilt_WakeUpPlayerItemFragment<WakeUpPlayerItemViewModel, FragmentWakeUpPlayerItemBinding>() {

    override val viewModelClass = WakeUpPlayerItemViewModel::class.java
    override val layoutResId = R.layout.fragment_wake_up_player_item

    /**
     * Read once from the parent's shared state on first access, then cached for as long as this
     * fragment instance lives.
     */
    private val isWakeUpPlayer: Boolean by lazy {
        findParentViewModel<WakeUpPlayerViewModel>().wakeUpPlayerState.isWakeUpPlayer
    }

    /**
     * Set only when the item view model emits a manager; stays null until then, so every callback
     * below uses safe calls.
     */
    var playerManager: HeadspacePlayerManager? = null
    private var settingsDrawer: DrawerPlayerSettingsBinding? = null

    /**
     * Attaches each player the manager creates to the player view.
     */
    private val playerListener = object : PlayerCreatedListener {
        override fun onPlayerCreated(player: Player?) {
            viewBinding.playerView.player = player
        }
    }

    /**
     * Handed to a WakeUpPlayerFragment parent while this item is resumed, so the parent can pause,
     * resume, restart or rewind both underlying players.
     */
    private val playerLifecycleCallbacks = object : WakeUpPlayer {
        override fun onPause() {
            playerManager?.headspacePlayer?.apply {
                primaryPlayer?.playWhenReady = false
                secondaryPlayer?.playWhenReady = false
            }
        }

        override fun onResume() {
            playerManager?.headspacePlayer?.apply {
                primaryPlayer?.playWhenReady = true
                secondaryPlayer?.playWhenReady = true
            }
        }

        override fun onPlayerEvent() {
            playerManager?.let { HeadspacePlayerManager.playFromSavedPosition(it) }
        }

        override fun onReset() {
            playerManager?.headspacePlayer?.seekTo(0L)
        }
    }

    /**
     * Unbinds the player before the view is torn down so the player is no longer attached to a
     * destroyed view.
     */
    override fun onDestroyView() {
        viewBinding.playerView.player = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Clears the parent's callbacks so a paused item is no longer driven by the parent.
        if (parentFragment is WakeUpPlayerFragment) {
            (parentFragment as WakeUpPlayerFragment).player = null
        }
    }

    /**
     * Registers this item's callbacks with the parent and publishes this item's wake-up to the
     * shared player state before the base onResume runs.
     */
    override fun onResume() {
        (parentFragment as? WakeUpPlayerFragment)?.player = playerLifecycleCallbacks
        val playerViewModel = findParentViewModel<PlayerViewModel>()
        playerViewModel.playerState.apply {
            contentItemEvent.value = viewModel.itemState.wakeUp
        }
        super.onResume()
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        super.onViewLoad(savedInstanceState)

        val playerView = viewBinding.playerView

        // The next button starts hidden, and its click posts NextTrack into the item's own events
        // stream.
        playerView.findViewById<ImageButton>(R.id.exoNextBtn).apply {
            visibility = View.GONE
            setOnClickListener { viewModel.itemState.events.value = WakeUpPlayerItemState.Event.NextTrack }
        }

        val settingsButton = playerView.findViewById<ImageButton>(R.id.exo_settings)
        // Shown only in wake-up mode; in that mode the previous button posts PreviousTrack and the
        // settings button is hidden.
        playerView.findViewById<ImageButton>(R.id.exoNextBtn).visibility = if (isWakeUpPlayer) View.VISIBLE else View.GONE
        if (isWakeUpPlayer) {
            playerView.findViewById<ImageButton>(R.id.exo_prev).setOnClickListener {
                viewModel.itemState.events.value = WakeUpPlayerItemState.Event.PreviousTrack
            }
            settingsButton.visibility = View.GONE
        } else {
            // Outside wake-up mode the settings button starts disabled and grey until
            // settingsEnabled reports otherwise.
            settingsButton.isEnabled = false
            val color = com.dravivan.android.core.common.R.color.grey_800
            settingsButton.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    color
                )
            )

            settingsButton.setOnClickListener {
                // A disabled button only reveals the controller, a click while the drawer is open
                // hides it, and any other click asks for the drawer through OpenSettings.
                when {
                    settingsButton.isEnabled.not() -> playerView.showController()
                    settingsDrawer?.root?.isVisible == true -> {
                        settingsDrawer?.root?.visibility = View.GONE
                    }
                    else -> {
                        viewModel.itemState.events.value = WakeUpPlayerItemState.Event.OpenSettings
                    }
                }
            }

            // Enables the button and tints it white when settings are enabled, or grey when they
            // are not.
            val settingsButtonObserver = Observer<Boolean> { enabled ->
                settingsButton.isEnabled = enabled
                val colorRes = if (enabled) {
                    com.dravivan.android.core.common.R.color.white
                } else {
                    com.dravivan.android.core.common.R.color.grey_800
                }
                settingsButton.setColorFilter(ContextCompat.getColor(requireContext(), colorRes))
            }
            val settingsEnabled = viewModel.itemState.settingsEnabled
            // observeForever ignores lifecycles, so the observer is removed by hand when the
            // player view leaves the window, and that listener then removes itself.
            settingsEnabled.observeForever(settingsButtonObserver)
            playerView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // do nothing
                }

                override fun onViewDetachedFromWindow(v: View) {
                    settingsEnabled.removeObserver(settingsButtonObserver)
                    v.removeOnAttachStateChangeListener(this)
                }
            })
        }

        viewModel.itemState.events.observe(viewLifecycleOwner, {
            when (it) {
                is WakeUpPlayerItemState.Event.DrawerVisibility -> {
                    // Forwarded only while resumed, so items that are not the current page stay
                    // silent toward the parent.
                    if (isResumed) (parentFragment as? PlayerItemCallback)?.onDrawerVisibilityChanged(it.value)
                }
                WakeUpPlayerItemState.Event.Complete -> {
                    if (isResumed) (parentFragment as? PlayerItemCallback)?.onComplete()
                }
                WakeUpPlayerItemState.Event.PreviousTrack -> {
                    findParentViewModel<WakeUpPlayerViewModel>().apply {
                        // Only acts when a previous page exists. Both suppress flags are set so
                        // that the next Restart and the next Stop are each swallowed once instead
                        // of sending Resume or Pause.
                        if (wakeUpPlayerState.selectedPage > 0) {
                            suppressNextEvent = true
                            suppressPreviousEvent = true
                            // The action is followed at once by its reset value, so observers see
                            // the step and the shared value does not keep holding Previous.
                            wakeUpPlayerState.actionEvent.value = WakeUpPlayerState.Action.Previous
                            wakeUpPlayerState.actionEvent.value = WakeUpPlayerState.Action.PreviousReset
                        }
                    }
                }
                WakeUpPlayerItemState.Event.NextTrack -> {
                    findParentViewModel<WakeUpPlayerViewModel>().apply {
                        // Only acts when a later page exists: with 3 wake-ups and selectedPage 2,
                        // 2 < 2 is false and nothing happens.
                        if (wakeUpPlayerState.selectedPage < wakeUpPlayerState.wakeUps.size - 1) {
                            suppressNextEvent = true
                            suppressPreviousEvent = true
                            wakeUpPlayerState.actionEvent.value = WakeUpPlayerState.Action.Next
                            wakeUpPlayerState.actionEvent.value = WakeUpPlayerState.Action.NextReset
                        }
                    }
                }
                WakeUpPlayerItemState.Event.Restart -> {
                    findParentViewModel<WakeUpPlayerViewModel>().apply {
                        // Consumes the flag set by a page step; otherwise a restart asks the
                        // shared state to resume.
                        if (suppressNextEvent)
                            suppressNextEvent = false
                        else
                            wakeUpPlayerState.actionEvent.value = WakeUpPlayerState.Action.Resume
                    }
                }
                WakeUpPlayerItemState.Event.Stop -> {
                    findParentViewModel<WakeUpPlayerViewModel>().apply {
                        // Consumes the flag set by a page step; otherwise a stop asks the shared
                        // state to pause.
                        if (suppressPreviousEvent)
                            suppressPreviousEvent = false
                        else
                            wakeUpPlayerState.actionEvent.value = WakeUpPlayerState.Action.Pause
                    }
                }
                is WakeUpPlayerItemState.Event.Mute -> {
                    findParentViewModel<WakeUpPlayerViewModel>().apply {
                        // Mute is pushed to the shared state only outside wake-up mode.
                        if (!wakeUpPlayerState.isWakeUpPlayer) {
                            wakeUpPlayerState.muted.value = it.muted
                        }
                    }
                }
                is WakeUpPlayerItemState.Event.PlayPause -> {
                    // Play or pause goes through the player service interactor, and if a settings
                    // drawer binding exists its settings are bound again afterwards.
                    findParentViewModel<PlayerViewModel>().apply {
                        if (it.value) {
                            playerServiceInteractor.play()
                        } else {
                            playerServiceInteractor.pause()
                        }
                    }
                    settingsDrawer?.run {
                        bindSettings(
                            viewModel.playerSettings.selectedSubtitleIndex(),
                            viewModel.playerSettings.selectedSubtitleIndex(),
                            viewModel.playerSettings.selectedSpeedIndex(),
                            true,
                            false
                        )
                    }
                }
                is WakeUpPlayerItemState.Event.CaptionsToggle -> {
                    findParentViewModel<PlayerViewModel>().apply {
                        trackCaptionsToggleClick(it.value)
                    }
                }
                WakeUpPlayerItemState.Event.OpenSettings -> {
                    // The flag stays true until the drawer's dismiss callback runs, and that
                    // callback posts PlayPlayer when restoreOnDismiss is set.
                    viewModel.isSettingsDrawerShown = true
                    settingsDrawer = showSettingsDrawer(
                        requireActivity(),
                        requireContext(),
                        viewModel.playerSettings,
                        viewModel
                    ) {
                        viewModel.isSettingsDrawerShown = false
                        if (viewModel.restoreOnDismiss) {
                            viewModel.itemState.events.value = WakeUpPlayerItemState.Event.PlayPlayer
                        }
                    }
                }
                WakeUpPlayerItemState.Event.PausePlayer -> {
                    playerView.player?.pause()
                }
                WakeUpPlayerItemState.Event.PlayPlayer -> {
                    playerView.player?.play()
                }
                else -> {}
            }
        })

        findParentViewModel<PlayerViewModel>().apply {
            // Mirrors the shared media state into a buffering flag for this item.
            playerState.mediaState.observe(viewLifecycleOwner) { state ->
                viewModel.itemState.isBuffering.value = state == PlayerState.MediaState.BUFFERING
            }
        }

        // Runs on every timeout emission: the subtitle view is hidden, the timeout and visibility
        // listener are set again, and the bottom margin follows controller visibility.
        viewModel.itemState.controllerTimeoutMs.observe(viewLifecycleOwner) {
            playerView.subtitleView?.visibility = View.GONE
            playerView.controllerShowTimeoutMs = it
            playerView.setControllerVisibilityListener { visibility ->
                setSubtitleMargins(visibility == View.VISIBLE)
            }
            playerView.attachButtonsAccessibilityDelegate()
            // Measures at once when the view has a settled layout, otherwise waits for the next
            // layout change.
            if (playerView.isLaidOut && !playerView.isLayoutRequested) {
                setSubtitleMargins(true)
            } else {
                // Wait for the first layout pass before measuring the controls
                playerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself first so later layout changes do not reset
                        // the margins.
                        view.removeOnLayoutChangeListener(this)
                        setSubtitleMargins(true)
                    }
                })
            }
        }

        findParentViewModel<PlayerViewModel>().apply {
            // Key events from the shared state are forwarded to the player view; null values are
            // ignored.
            playerState.keyEvents.observe(viewLifecycleOwner) {
                if (it != null) {
                    playerView.dispatchKeyEvent(it)
                }
            }
        }

        // Each emitted manager replaces the stored one, is tied to this fragment's lifecycle,
        // reports to the shared PlayerViewModel, and sends its players to playerListener.
        viewModel.itemState.playerManager.observe(viewLifecycleOwner) { manager ->
            playerManager = manager
            manager.registerLifecycle(lifecycle)
            val playerViewModel = findParentViewModel<PlayerViewModel>()
            manager.primaryListener = playerViewModel
            manager.headspacePlayer.playerCreatedListener = playerListener
        }
    }

    /**
     * Gives the subtitles side spacing and, while the controller is visible, a bottom margin equal
     * to the controls' height, so captions sit above the controls. With no controls container
     * found, the controller height dimension is used, and when hidden the margin is 0.
     */
    fun setSubtitleMargins(visible: Boolean) {
        val spacing = resources.getDimensionPixelSize(com.dravivan.android.core.common.R.dimen.spacing_medium)
        with(viewBinding.subtitleView) {
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                leftMargin = spacing
                topMargin = 0
                rightMargin = spacing
                bottomMargin = if (visible) {
                    viewBinding.playerView.findViewById<ViewGroup>(R.id.player_controls_container)?.height
                        ?: this@WakeUpPlayerItemFragment.resources.getDimensionPixelSize(
                            com.dravivan.android.core.common.R.dimen.player_controller_height
                        )
                } else {
                    0
                }
            }
        }
    }

    // Finds the shared view model in the nearest matching parent fragment, or in the host activity
    private inline fun <reified T : BaseViewModel> findParentViewModel(): T {
        // Climbs the parent chain and returns the first match. A top-level NavHostFragment gives
        // the activity-scoped model, while a nested one is skipped and the climb goes on.
        if (parentFragment != null) {
            var parent: Fragment? = parentFragment
            while (parent != null) {
                if (parent is NavHostFragment) {
                    if (parent.parentFragment == null) {
                        return ViewModelProvider(parent.requireActivity()).get(T::class.java)
                    }
                } else {
                    // Every parent that is not a NavHostFragment must be a BaseFragment, or this
                    // cast throws; the match is by the type of its own view model.
                    val baseFragment = parent as BaseFragment<*, *>
                    if (baseFragment.viewModel is T) {
                        return FragmentViewModelLookup.get(baseFragment, T::class.java)
                    }
                }
                parent = parent.parentFragment
            }
            // Reaching the top without a match throws.
            throw RuntimeException("Cannot find Parent View Model")
        }
        // With no parent fragment the lookup falls back to the host activity, and it throws if the
        // fragment is not attached to one.
        if (activity == null) {
            throw RuntimeException("This fragment does not have any parent!")
        }
        val hostActivity = activity ?: throw Exception("Invalid Activity")
        return ActivityViewModelLookup.get(hostActivity, T::class.java)
    }
}
