/*
 * Hosts a ViewPager2 of wake-up pages, one per entry in the view model's
 * wakeUpPlayerState.wakeUps, and turns page events into actions on that state. Swipes, page
 * selections and next presses (from a button or a page that ends) write to actionEvent. The
 * observer registered in onViewLoad maps each action to paging, to player pause, resume or reset,
 * to tracking on the PlayerViewModel, or to leaving for the store or reflection screens. The
 * PlayerViewModel is found by walking up the parent fragments, falling back to the activity.
 * onViewLoad must run before any paging, since it sets the adapter, registers the page callback
 * and records the content id that onNextPressed later reads.
 */
package com.dravivan.android.player.wakeupplayer

import android.content.Intent
import android.os.Bundle
import android.view.accessibility.AccessibilityEvent
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.dravivan.android.R
import com.dravivan.android.core.common.base.BaseFragment
import com.dravivan.android.core.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.player.PlayerViewModel
import com.dravivan.android.player.wakeupplayer.WakeUpPlayerState.Action as AccountDetails
import com.dravivan.android.player.wakeupplayer.item.WakeUpPlayerItemFragment
import com.dravivan.android.postcontent.PostContentCompleteReflectionHostActivity
import com.dravivan.android.postcontent.data.PCCRType
import com.dravivan.android.storehost.StoreHostActivity
import unnamed.ActivityViewModelLookup
import unnamed.FragmentViewModelLookup
import com.dravivan.android.databinding.FragmentWakeUpPlayerBinding
import unnamed.WakeUpPagerAdapter
import unnamed.WakeUpPlayer
import unnamed.WakeUpPlayerListener
import unnamed.PlayerItemCallback

class WakeUpPlayerFragment : Hilt_WakeUpPlayerFragment<WakeUpPlayerViewModel, FragmentWakeUpPlayerBinding>(), WakeUpPlayerListener, PlayerItemCallback {
    /**
     * Receives the PlayerPause, PlayerResume and PlayerReset actions and the player state events;
     * while it is null, those calls are skipped.
     */
    var player: WakeUpPlayer? = null

    /** The pages can't be swiped while a page's settings drawer shows. */
    override fun onDrawerVisibilityChanged(isVisible: Boolean) {
        (getViewById(R.id.wakeUpViewPager) as ViewPager2).isUserInputEnabled = !isVisible
    }

    /** A page that ends goes on as if next was pressed. */
    override fun onComplete() = onNextPressed()

    override val viewModelClass: Class<WakeUpPlayerViewModel>
        get() = WakeUpPlayerViewModel::class.java
    override val layoutResId: Int
        get() = R.layout.fragment_wake_up_player

    /**
     * Stores the progress within the current page; onPageSelected sets it back to 0 on every page
     * change.
     */
    override fun updatePageIndex(index: Int) {
        viewModel.wakeUpPlayerState.progress.value = index
    }

    /**
     * On the last page, this picks an exit screen and finishes; on any other page, or before the
     * adapter is set, it pages forward. With 3 pages and currentItem 2, 2 == 3 - 1, so the
     * last-page branch runs.
     */
    override fun onNextPressed() {
        if ((getViewById(R.id.wakeUpViewPager) as ViewPager2).adapter != null) {
            val currentPage = (getViewById(R.id.wakeUpViewPager) as ViewPager2).currentItem
            val adapter = (getViewById(R.id.wakeUpViewPager) as ViewPager2).adapter
            if (currentPage == adapter!!.itemCount - 1) {
                val cancellationState = viewModel.wakeUpPlayerState
                val onboardingAnswer = cancellationState.contentId
                // The content type comes from the first wake-up only, and first() throws if the
                // list is empty.
                val contentType = cancellationState.wakeUps.first().contentType
                // A null type means there is no reflection screen for this content, so a
                // subscriber then gets only Finish.
                val pccrType = viewModel.pccrRepository.getPccrType(onboardingAnswer, contentType, false)

                val store = viewModel.userRepository.isSubscriber()

                // Subscribers see the reflection screen only when a type exists; non-subscribers
                // always get the store.
                if (store) {
                    if (pccrType != null) {
                        cancellationState.actionEvent.value = AccountDetails.ShowReflection
                    }
                } else {
                    cancellationState.actionEvent.value = AccountDetails.ShowStore
                }

                // Finish is set after the screen choice so that choice is handled first; the
                // return keeps the pager from also moving forward.
                viewModel.wakeUpPlayerState.actionEvent.value = AccountDetails.Finish
                return
            }
        }
        // Both flags are set before PageForward, so the view model treats this move as navigation
        // that may page.
        viewModel.isNavigating = true
        viewModel.isPagingAllowed = true
        viewModel.wakeUpPlayerState.actionEvent.value = AccountDetails.PageForward
    }

    /**
     * Turns pager scroll and selection changes into actions; it is registered in onViewLoad and
     * removed in onDestroyView.
     */
    val pageListener = object : ViewPager2.OnPageChangeCallback() {
        // The item page that was resumed at the last selection, whose player is stopped when
        // another page is selected.
        private var currentFragment: WakeUpPlayerItemFragment? = null

        override fun onPageScrollStateChanged(state: Int) {
            val viewModel = this@WakeUpPlayerFragment.viewModel
            val cs = viewModel.wakeUpPlayerState
            val currentPage = (getViewById(R.id.wakeUpViewPager) as ViewPager2).currentItem

            // Any drag counts as navigation that may page, until it settles back on its start
            // page.
            if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                viewModel.isNavigating = true
                viewModel.isPagingAllowed = true
            }
            // Only the first DRAGGING report of a drag records the start page and pauses the
            // player, because isDragging blocks repeats.
            if (state == ViewPager2.SCROLL_STATE_DRAGGING && !cs.isDragging) {
                cs.dragStartPage = currentPage
                cs.actionEvent.value = AccountDetails.PlayerPause
            } else if (state != ViewPager2.SCROLL_STATE_DRAGGING) {
                // Remembers whether this state ends a drag, so that onPageSelected reports Next or
                // Previous only for swipes.
                cs.wasDragging = cs.isDragging
                // A drag that settles idle on the page it started from changed nothing. Paging is
                // disallowed again, a pause is tracked, the player resumes and the start page is
                // cleared. Example: drag from page 2, release, and land back on page 2.
                if (state == ViewPager2.SCROLL_STATE_IDLE &&
                    currentPage == cs.dragStartPage
                ) {
                    viewModel.isPagingAllowed = false
                    cs.actionEvent.value = AccountDetails.ActivityPause
                    cs.actionEvent.value =
                        AccountDetails.PlayerResume
                    cs.dragStartPage = -1
                }
            }
            // Updated last, so the checks above compare against the previous state.
            cs.isDragging = state == ViewPager2.SCROLL_STATE_DRAGGING
        }

        // Runs on every page change, whether from a swipe or from a currentItem change made by
        // PageForward or PageBack.
        override fun onPageSelected(position: Int) {
            // Stop the media of the page that is being left
            currentFragment?.playerManager?.let {
                it.onPause()
                it.onDestroy(isFinishing = true)
            }

            // Takes the first resumed item fragment as the new current one; if none is resumed, it
            // is null and the next selection has nothing to stop.
            currentFragment = childFragmentManager.fragments
                .filterIsInstance<WakeUpPlayerItemFragment>()
                .firstOrNull { it.isResumed }

            val viewModel = this@WakeUpPlayerFragment.viewModel
            val a11y = viewModel.accessibilityServiceAvailable
            // Announces the position as 1-based: position 0 of 5 pages passes 5 and 1 to the
            // string.
            if (a11y.isAvailable()) {
                a11y.sendAccessibilityEvent(
                    AccessibilityEvent.obtain()
                        .apply {
                            eventType =
                                AccessibilityEvent.TYPE_ANNOUNCEMENT
                            text.add(
                                viewModel.stringProvider.withArgs(
                                    com.dravivan.android.core.common.R.string.wake_up_player_content_description,
                                    viewModel.wakeUpPlayerState.wakeUps.size,
                                    position + 1
                                )
                            )
                        }
                )
            }
            val cs = viewModel.wakeUpPlayerState
            // Each newly selected page starts with its progress at 0.
            cs.currentPage.value = position
            cs.progress.value = 0
            // Next or Previous is tracked only after a swipe, by comparing with the last selected
            // page; a swipe from page 1 that lands on 2 gives Next.
            if (cs.wasDragging) {
                if (position > cs.selectedPage) {
                    viewModel.isNavigating = true
                    cs.actionEvent.value = AccountDetails.Next
                } else if (position < cs.selectedPage) {
                    viewModel.isNavigating = true
                    cs.actionEvent.value = AccountDetails.Previous
                }
            }
            // Any real change of page, swiped or not, resets the player; reselecting the same
            // index does not.
            if (position != cs.selectedPage) {
                cs.actionEvent.value = AccountDetails.PlayerReset
            }
            // Saved last, because the comparisons above need the previous selection.
            cs.selectedPage = position
        }
    }

    /**
     * Removes the callback before the view goes, so it no longer fires into a destroyed view.
     */
    override fun onDestroyView() {
        (getViewById(R.id.wakeUpViewPager) as ViewPager2).unregisterOnPageChangeCallback(pageListener)
        super.onDestroyView()
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        // Observed with the view lifecycle, so actions are handled only while the view exists, and
        // the observer is dropped with it.
        viewModel.wakeUpPlayerState.actionEvent.observe(
            viewLifecycleOwner,
            Observer { event ->
                when (event) {
                    // hasExited stops later ActivityPause actions from being tracked.
                    AccountDetails.Exit -> {
                        val playerViewModel = findPlayerViewModel(this@WakeUpPlayerFragment)
                        playerViewModel.hasExited = true
                        playerViewModel.track(ActivityStatus.Exit)
                    }

                    AccountDetails.Previous -> {
                        findPlayerViewModel(this@WakeUpPlayerFragment).track(ActivityStatus.Previous)
                    }

                    AccountDetails.Next -> {
                        findPlayerViewModel(this@WakeUpPlayerFragment).track(ActivityStatus.Next)
                    }

                    AccountDetails.ActivityPause -> {
                        val playerViewModel = findPlayerViewModel(this@WakeUpPlayerFragment)
                        if (!playerViewModel.hasExited) {
                            playerViewModel.track(ActivityStatus.Pause)
                        }
                    }

                    AccountDetails.Resume -> {
                        findPlayerViewModel(this@WakeUpPlayerFragment).track(ActivityStatus.Resume)
                    }

                    // activity is null once the fragment is detached, so Finish then does nothing.
                    AccountDetails.Finish -> {
                        activity?.finish()
                    }

                    AccountDetails.ShowStore -> {
                        startActivity(
                            Intent(
                                requireContext(),
                                StoreHostActivity::class.java
                            )
                        )
                    }

                    AccountDetails.ShowReflection -> {
                        startActivity(
                            PostContentCompleteReflectionHostActivity.createIntent(
                                requireContext(),
                                PCCRType.MOVE
                            )
                        )
                    }

                    // Moves the pager by one page, which in turn triggers onPageSelected.
                    AccountDetails.PageBack -> {
                        (getViewById(R.id.wakeUpViewPager) as ViewPager2).run {
                            currentItem = currentItem.dec()
                        }
                    }

                    AccountDetails.PageForward -> {
                        (getViewById(R.id.wakeUpViewPager) as ViewPager2).run {
                            currentItem = currentItem.inc()
                        }
                    }

                    AccountDetails.PlayerPause -> {
                        player?.onPause()
                    }

                    AccountDetails.PlayerResume -> {
                        player?.onResume()
                    }

                    AccountDetails.PlayerReset -> {
                        player?.onReset()
                    }

                    else -> {}
                }
            }
        )

        // Forwards every player state event to the player; the event value itself is not used.
        findPlayerViewModel(this).playerState.stateEvent.observe(
            viewLifecycleOwner,
            Observer {
                player?.onPlayerEvent()
            }
        )

        val hostActivity = requireActivity()
        // Listens for simpleDialog results from child fragments: dialogAction values -3 and -1
        // both finish the host activity, and any other value is ignored.
        childFragmentManager
            .setFragmentResultListener(
                "simpleDialog",
                this,
                { _, result ->
                    when (result.getInt("dialogAction")) {
                        -3 -> hostActivity.finish()
                        -1 -> requireActivity().finish()
                    }
                }
            )

        // Pages come from wakeUpPlayerState.wakeUps, so its size is the page count that
        // onNextPressed and the announcement rely on.
        with(getViewById(R.id.wakeUpViewPager) as ViewPager2) {
            adapter = WakeUpPagerAdapter(this@WakeUpPlayerFragment, viewModel.wakeUpPlayerState.wakeUps)
            registerOnPageChangeCallback(pageListener)
        }

        // Stores the id that onNextPressed reads on the last page; it is null if the
        // PlayerViewModel has no current item.
        viewModel.wakeUpPlayerState.contentId = findPlayerViewModel(this).getCurrentItem()?.contentId
    }

    /**
     * Looks up the shared PlayerViewModel. With parents, it walks upward: a top-level
     * NavHostFragment yields the activity-scoped model, a BaseFragment whose viewModel is a
     * PlayerViewModel yields that fragment's model, and a nested NavHostFragment is passed over.
     * Reaching the top without a match throws. A fragment with no parent uses its activity, and
     * throws if it has none.
     */
    @Throws(Exception::class)
    private fun findPlayerViewModel(fragment: Fragment): PlayerViewModel {
        if (fragment.parentFragment != null) {
            var parentFragment = fragment.parentFragment
            while (parentFragment != null) {
                if (parentFragment is NavHostFragment) {
                    if (parentFragment.parentFragment == null) {
                        val activity = parentFragment.requireActivity()
                        return ViewModelProvider(activity).get(PlayerViewModel::class.java)
                    }
                } else if ((parentFragment as BaseFragment<*, *>?)!!.viewModel is PlayerViewModel) {
                    return FragmentViewModelLookup.get(
                        parentFragment,
                        PlayerViewModel::class.java
                    )
                }
                parentFragment = parentFragment.parentFragment
            }
            throw RuntimeException("Cannot find Parent View Model")
        }
        if (fragment.activity == null) {
            throw RuntimeException("This fragment does not have any parent!")
        } else {
            val baseActivity = fragment.activity
            if (baseActivity != null) {
                return ActivityViewModelLookup.get(baseActivity, PlayerViewModel::class.java)
            }
            throw Exception("Invalid Activity")
        }
    }
}
