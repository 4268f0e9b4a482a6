/*
 * Shows a group meditation session in one of three stages (waiting, live, ended) and bridges this
 * screen's view model to a shared PlayerViewModel that owns playback. The layout is chosen from
 * the event's current state and the facelift flag. The observers registered in onViewLoad turn
 * UI-state changes into player-service commands, restyle or re-inflate the screen when the event
 * moves between stages, and keep the mute icon, progress ring and title alpha in sync. onResume
 * and onStop restart and halt the circle animation around the view's visible lifetime.
 */
package com.dravivan.android.player.groupmeditationplayer

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.airbnb.lottie.LottieAnimationView
import com.dravivan.android.R
import com.dravivan.android.core.common.base.BaseFragment
import com.dravivan.android.core.common.extensions.dpToPx
import com.dravivan.android.core.common.extensions.handleBackButton
import com.dravivan.android.core.common.extensions.isPortraitOrientation
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.contracts.ActivityCta
import com.dravivan.android.core.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.ui.DisplayHelper
import com.dravivan.android.core.common.widget.HeadspaceCircleView
import com.dravivan.android.core.common.widget.HeadspaceTextView
import com.dravivan.android.player.PlayerViewModel
import com.dravivan.android.player.groupmeditationplayer.data.domain.PlayerStatsState
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActivityViewModelLookup
import unnamed.AvatarAdapter
import unnamed.FaceliftAvatarAdapter
import unnamed.FragmentViewModelLookup

/**
 * Views are looked up by id rather than through typed binding fields, because the binding is the
 * generic ViewDataBinding and the inflated layout differs per stage and per facelift flag.
 */
@AndroidEntryPoint
class GroupMeditationPlayerFragment :
    Hilt_GroupMeditationPlayerFragment<GroupMeditationPlayerViewModel, ViewDataBinding>() {
    override val viewModelClass = GroupMeditationPlayerViewModel::class.java

    /**
     * Recomputed on every read, so it always reflects the event's current state; for example, Live
     * with facelift enabled gives fragment_group_meditation_live_facelift. An Inactive event
     * throws, so the fragment must only be shown for waiting, live or ended events.
     */
    override val layoutResId: Int
        get() = when (PlayerStatsState.of(viewModel.state.event.liveEvent.eventState())) {
            PlayerStatsState.Waiting -> if (viewModel.isFaceliftEnabled()) {
                R.layout.fragment_group_meditation_waiting_facelift
            } else {
                R.layout.fragment_group_meditation_waiting
            }
            PlayerStatsState.Live -> if (viewModel.isFaceliftEnabled()) {
                R.layout.fragment_group_meditation_live_facelift
            } else {
                R.layout.fragment_group_meditation_live
            }
            PlayerStatsState.Ended -> if (viewModel.isFaceliftEnabled()) {
                R.layout.fragment_group_meditation_done_facelift
            } else {
                R.layout.fragment_group_meditation_done
            }
            PlayerStatsState.Inactive -> throw IllegalStateException("Group Meditation Player shouldn't be opened with an inactive event")
        }

    /**
     * Restarts the animation that onStop halted, setting the Animating state before start in the
     * same order onViewLoad uses.
     */
    override fun onResume() {
        super.onResume()
        playerAnimation?.apply {
            setCurrentState(HeadspaceCircleView.State.Animating)
            start()
        }
    }

    override fun onStop() {
        super.onStop()
        playerAnimation?.stop()
    }

    /**
     * Looked up on every access and null when the current layout has no view with this id, which
     * is why every caller uses a safe call.
     */
    val playerAnimation: HeadspaceCircleView?
        get() {
            return viewBinding.root.findViewById(R.id.playerAnimation)
        }

    // Swallows all touches so the avatar list can't be scrolled by the user
    private val preventTouchListener: (View, MotionEvent) -> Boolean = { _, _ -> true }

    /**
     * Wires the avatar list, the circle animation, back and mute handling, then registers every
     * observer against viewLifecycleOwner so they are dropped with the view.
     */
    override fun onViewLoad(savedInstanceState: Bundle?) {
        if (viewModel.isFaceliftEnabled()) {
            val avatars = viewBinding.root.findViewById<RecyclerView>(R.id.avatars)
            avatars?.run {
                // Each avatar tap reports its position as prop_type, so tapping the third avatar
                // sends "2". This list keeps normal scrolling, unlike the non-facelift list below.
                adapter = FaceliftAvatarAdapter { index: Int ->
                    viewModel.mindfulTracker.fireEvent(
                        EventName.GroupMeditationCarouselInteraction.name,
                        ActivityCta(
                            CtaLabel.GroupMeditationAvatar,
                            mapOf(
                                "prop_type" to index.toString(),
                                "screen_name" to "group meditation"
                            ),
                            ActivityStatus.Complete
                        )
                    )
                }
                layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            }
        } else {
            (getViewById(R.id.avatars) as RecyclerView).apply {
                // The cast requires the non-facelift layouts to contain an avatars RecyclerView.
                adapter = AvatarAdapter()
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                setOnTouchListener(preventTouchListener)
            }
        }

        playerAnimation?.setCurrentState(HeadspaceCircleView.State.Animating)
        // Colour for the live label inside the circle, chosen by the facelift flag.
        val liveText = ContextCompat.getColor(
            requireContext(),
            when (viewModel.isFaceliftEnabled()) {
                true -> com.dravivan.android.core.common.R.color.group_meditation_player_text
                else -> com.dravivan.android.core.common.R.color.grey_800
            }
        )
        // Caps the label at the smaller of the two dimensions; with 20px and 18px the label gets
        // at most 18px.
        val maxSize = minOf(
            resources.getDimension(com.dravivan.android.core.common.R.dimen.title_xs_text_size),
            resources.getDimension(com.dravivan.android.core.common.R.dimen.group_meditation_live_time_max_size)
        )

        playerAnimation?.setText(com.dravivan.android.core.common.R.string.group_meditation_live, liveText, maxSize)
        playerAnimation?.start()

        // Back presses go through the view model's close handling.
        handleBackButton {
            viewModel.onCloseClick()
        }

        val muteIcon = viewBinding.root.findViewById<ImageView>(R.id.muteIcon)
        muteIcon?.setOnClickListener {
            viewModel.onMuteClick()
        }

        // Each branch looks up the shared PlayerViewModel again and issues one player command for
        // the emitted UI state.
        viewModel.state.fragmentUiState
            .observe(viewLifecycleOwner) {
                when (it) {
                    is GroupMeditationPlayerState.FragmentUiState.LoadPreload -> {
                        findPlayerViewModel(
                            this@GroupMeditationPlayerFragment
                        ).run {
                            // The event is stored as the content item before resumeService is
                            // called.
                            this.playerState.contentItemEvent.value = viewModel.state.event
                            resumeService()
                        }
                    }
                    is GroupMeditationPlayerState.FragmentUiState.Resume -> {
                        findPlayerViewModel(this@GroupMeditationPlayerFragment).run {
                            // Tracks the exit, releases the service and unregisters the player's
                            // three observers before finishing the activity. Removal works only if
                            // these are the same observer instances that were registered.
                            track(ActivityStatus.Exit)
                            playerServiceInteractor.release()
                            playerState.apply {
                                booleanEvent.removeObserver(stateObserver)
                                contentItemEvent.removeObserver(itemObserver)
                                mediaState.removeObserver(mediaStateObserver)
                            }
                        }
                        activity?.finish()
                    }
                    is GroupMeditationPlayerState.FragmentUiState.LoadMeditation -> {
                        // Signals the player through its booleanEvent.
                        findPlayerViewModel(this@GroupMeditationPlayerFragment)
                            .playerState.booleanEvent.value = true
                    }
                    is GroupMeditationPlayerState.FragmentUiState.Pause -> {
                        findPlayerViewModel(this@GroupMeditationPlayerFragment)
                            .playerServiceInteractor.pause()
                    }
                    is GroupMeditationPlayerState.FragmentUiState.SetupPlayer -> {
                        // A volume of zero is skipped and leaves the current volume unchanged;
                        // 0.5f is passed on to the service.
                        it.volume.takeIf {
                            it != 0f
                        }?.let {
                            findPlayerViewModel(this@GroupMeditationPlayerFragment)
                                .playerServiceInteractor.setVolume(it)
                        }
                    }
                }
            }

        // Speed1_5x starts playback and Speed1x stops it.
        viewModel.state.playbackSpeed
            .observe(viewLifecycleOwner) {
                when (it) {
                    is GroupMeditationPlayerState.PlaybackUiState.Speed1_5x -> {
                        findPlayerViewModel(
                            this@GroupMeditationPlayerFragment
                        ).playerServiceInteractor.play()
                    }
                    is GroupMeditationPlayerState.PlaybackUiState.Speed1x -> {
                        findPlayerViewModel(
                            this@GroupMeditationPlayerFragment
                        ).playerServiceInteractor.stop()
                    }
                }
            }

        // Runs on each event-state change. The facelift path re-inflates through two separate
        // commits. The other path animates the existing views into the new stage's constraints.
        viewModel.state.eventState.observe(
            viewLifecycleOwner
        ) {
            if (viewModel.isFaceliftEnabled()) {
                // Detach and re-attach so the layout for the new state gets inflated
                parentFragmentManager.commit {
                    detach(this@GroupMeditationPlayerFragment)
                }
                parentFragmentManager.commit {
                    attach(this@GroupMeditationPlayerFragment)
                }
            } else {
                // These casts require the current layout to contain the constraint layout, mute
                // icon and close icon ids.
                val constraintLayout = getViewById(R.id.constraintLayout) as ConstraintLayout
                val muteIcon = getViewById(R.id.muteIcon) as ImageView
                val closeIcon = getViewById(R.id.closeIcon) as ImageView

                if (it == PlayerStatsState.Live) {
                    val textColor = ContextCompat.getColor(
                        requireContext(),
                        com.dravivan.android.core.common.R.color.grey_800
                    )

                    // Copies constraints from the live layout resource and applies them to the
                    // current ConstraintLayout, so the views move to their live positions without
                    // re-inflating.
                    val set = ConstraintSet()
                    set.clone(
                        context,
                        if (viewModel.isFaceliftEnabled()) {
                            R.layout.fragment_group_meditation_live_facelift
                        } else {
                            R.layout.fragment_group_meditation_live
                        }
                    )
                    val transition = AutoTransition()

                    // After the move finishes, fades the avatar list from transparent to opaque
                    // over 500 ms; the other callbacks are intentionally empty.
                    transition.addListener((object : Transition.TransitionListener {
                        override fun onTransitionEnd(transition: Transition) {
                            ObjectAnimator.ofFloat(view?.findViewById<View>(R.id.avatars), View.ALPHA, 0f, 1f).apply {
                                duration = 500
                            }.start()
                        }

                        override fun onTransitionResume(transition: Transition) {}
                        override fun onTransitionPause(transition: Transition) {}
                        override fun onTransitionCancel(transition: Transition) {}
                        override fun onTransitionStart(transition: Transition) {}
                    }))

                    // Must come before applyTo so the constraint changes are captured and
                    // animated.
                    TransitionManager.beginDelayedTransition(constraintLayout, transition)

                    set.applyTo(constraintLayout)

                    // Recolours the icons and the header, title and elapsed-time texts to grey_800
                    // for the live stage.
                    closeIcon.setColorFilter(textColor)
                    (getViewById(R.id.header) as HeadspaceTextView).setTextColor(textColor)
                    muteIcon.setColorFilter(textColor)
                    (getViewById(R.id.title) as HeadspaceTextView).setTextColor(textColor)
                    (getViewById(R.id.liveElapsed) as HeadspaceTextView).setTextColor(textColor)
                } else if (it == PlayerStatsState.Ended) {
                    // Same constraint swap as the live stage, using the done layout.
                    val set = ConstraintSet()
                    set.clone(
                        context,
                        if (viewModel.isFaceliftEnabled()) {
                            R.layout.fragment_group_meditation_done_facelift
                        } else {
                            R.layout.fragment_group_meditation_done
                        }
                    )
                    // A null transition makes TransitionManager use its default transition.
                    TransitionManager.beginDelayedTransition(constraintLayout, null)

                    set.applyTo(constraintLayout)

                    if (!viewModel.isFaceliftEnabled()) {
                        // Tints the close and mute icons with the toolbar tint for the ended
                        // stage.
                        val textColor = ContextCompat.getColor(
                            requireContext(),
                            com.dravivan.android.core.common.R.color.toolbarIconTintColor
                        )
                        closeIcon.setColorFilter(textColor)
                        muteIcon.setColorFilter(textColor)

                        (getViewById(R.id.popcornAnimation) as LottieAnimationView).apply {
                            (DisplayHelper.getScreenWidth() * 1080 / 750).let { popcornHeight ->
                                val remainingHeight = DisplayHelper.getScreenHeight() - popcornHeight
                                // The popcorn animation's height is screen width × 1080 / 750. If
                                // the space left below it is under 192dp, the animation is pushed
                                // down by the shortfall. For example, width 750 gives height 1080;
                                // on a 1334px screen 254px remain, and at density 2 the minimum is
                                // 384px, so translationY is 130.
                                val minHeight = 192f.dpToPx(requireContext())
                                translationY = if (remainingHeight < minHeight) {
                                    (minHeight - remainingHeight).toFloat()
                                } else {
                                    0f
                                }
                            }

                            // Plays only after its offset is set.
                            playAnimation()
                        }
                    }
                }
            }
        }

        viewModel.state.progress.observe(
            viewLifecycleOwner
        ) {
            // Feeds each progress value to the circle view, if this layout has one.
            playerAnimation?.setProgress(it)
        }

        // When the player emits its unit event, this screen's view model sets up the event's audio
        // source.
        findPlayerViewModel(this@GroupMeditationPlayerFragment).run {
            playerState.unitEvent.observe(
                viewLifecycleOwner
            ) {
                viewModel.setupEventAudioSource()
            }
        }

        // The icon and spoken label describe what a tap does: while muted they show the mute icon
        // and the unmute label, otherwise the audio icon and the mute label.
        viewModel.state.muted.observe(
            viewLifecycleOwner
        ) {
            muteIcon?.run {
                val micIcon = if (it) {
                    com.dravivan.android.core.common.R.drawable.ic_content_audio_mute_24dp
                } else {
                    com.dravivan.android.core.common.R.drawable.ic_content_audio_16dp
                }
                val drawable = ContextCompat.getDrawable(requireActivity(), micIcon)
                val contentDescription = if (it) {
                    com.dravivan.android.core.common.R.string.group_meditation_unmute_label
                } else {
                    com.dravivan.android.core.common.R.string.group_meditation_mute_label
                }
                setImageDrawable(drawable)
                setContentDescription(getString(contentDescription))
            }
        }

        // progressMapper yields a function. It is called with true when the context is null or in
        // portrait and with false in landscape, and its result becomes the title's alpha.
        viewModel.state.progressMapper.observe(viewLifecycleOwner) {
            ConstraintSet().apply {
                val constraintLayout = getViewById(R.id.constraintLayout) as ConstraintLayout
                clone(constraintLayout)
                // Named context so the lambda reads the fragment's context rather than a
                // ConstraintSet member.
                val context = this@GroupMeditationPlayerFragment.context
                setAlpha(
                    R.id.title,
                    it(!(context != null && !context.isPortraitOrientation())).toFloat()
                )
                applyTo(constraintLayout)
            }
        }
    }

    /**
     * Walks up the parent chain. A top-level NavHostFragment yields the activity-scoped
     * PlayerViewModel, a nested one is skipped, and any other parent must be a BaseFragment, whose
     * viewModel is used only if it is a PlayerViewModel. A parent that is neither fails the cast,
     * and reaching the root without a match throws.
     */
    private fun findPlayerViewModel(fragment: Fragment): PlayerViewModel {
        if (fragment.parentFragment != null) {
            var parent: Fragment? = fragment.parentFragment

            while (parent != null) {
                if (parent is NavHostFragment) {
                    if (parent.parentFragment == null) {
                        return ViewModelProvider(parent.requireActivity())[PlayerViewModel::class.java]
                    }
                } else {
                    val baseFragment = parent as BaseFragment<*, *>
                    if (baseFragment.viewModel is PlayerViewModel) {
                        return FragmentViewModelLookup.get(baseFragment, PlayerViewModel::class.java)
                    }
                }
                parent = parent.parentFragment
            }
            throw RuntimeException("Cannot find Parent View Model")
        }
        // With no parent fragment, the PlayerViewModel is resolved from the host activity, which
        // must be attached.
        if (fragment.activity == null) {
            throw RuntimeException("This fragment does not have any parent!")
        }
        val activity = fragment.activity ?: throw Exception("Invalid Activity")
        return ActivityViewModelLookup.get(activity, PlayerViewModel::class.java)
    }
}
