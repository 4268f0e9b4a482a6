/*
 * Shows a swipeable carousel of player stat cards over a fading background image and reacts to
 * view commands posted by its view model. onViewLoad wires it all up. It observes the event stream
 * and borrows content from a PlayerViewModel found up the fragment chain. It then builds the pager
 * adapter, whose callback advances pages, attaches the tab indicator, starts the fade-in and picks
 * the background. The page-change callback starts each card's delayed animation once and reports
 * the selected page, and onDestroyView releases the callback, animator and adapter. Sharing a
 * quote needs an image read permission, which is requested when missing and checked again in
 * onRequestPermissionsResult.
 */
package com.dravivan.android.player.playerstatscard

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout
import androidx.core.view.get
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dravivan.android.common.share.domain.ShareType
import com.dravivan.android.contentinfo.room.entity.ContentInfoSkeletonDb
import com.dravivan.android.contentshare.data.ContentShareBroadcastReceiver
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.accessibility.AccessibilitySuppressingFocusEventApi30Delegate
import com.dravivan.android.core.common.accessibility.AccessibilityTabConfigurationStrategy
import com.dravivan.android.core.common.accessibility.setAccessibilityDelegateCompat
import com.dravivan.android.core.common.base.BaseFragment
import com.dravivan.android.core.common.binding.setImageFromMediaId
import com.dravivan.android.core.common.build.BuildVersionValidator
import com.dravivan.android.core.common.extensions.isDeviceDarkTheme
import com.dravivan.android.core.common.extensions.shareTextMessageViaShareSheetWithResult
import com.dravivan.android.core.common.extensions.showErrorSnackBarRedirectingToSettings
import com.dravivan.android.main.MainActivity
import com.dravivan.android.player.PlayerViewModel
import com.dravivan.android.player.playerstatscard.carousel.StatViewHolder
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import unnamed.ActivityViewModelLookup
import unnamed.FragmentViewModelLookup
import com.dravivan.android.databinding.FragmentPlayerStatsStartBinding
import unnamed.PlayerStatsCardFragmentArgs
import unnamed.ShareQuoteRequest
import unnamed.StatsAdapter
import unnamed.StatsCompositionLoadedListener
import unnamed.ViewPagerDelayRunnable
import unnamed.ViewPagerLongDelayRunnable

/**
 * The generic arguments fix the types of viewModel and viewBinding used throughout, and the two
 * overrides below name the matching layout and view model class.
 */
class PlayerStatsCardFragment : Hilt_PlayerStatsCardFragment<PlayerStatsCardViewModel, FragmentPlayerStatsStartBinding>() {

    // Last page whose stat animation was triggered from onPageScrolled
    private var lastScrolledPage: Int = -1

    override val layoutResId: Int
        get() = com.dravivan.android.R.layout.fragment_player_stats_start

    override val viewModelClass: Class<PlayerStatsCardViewModel>
        get() = PlayerStatsCardViewModel::class.java

    private val navArgs: PlayerStatsCardFragmentArgs by navArgs()
    /**
     * Kept in a field so onDestroyView can detach its update listener, which writes to
     * viewBinding.
     */
    private var animator: ValueAnimator? = null
    private val animationDurationMs = 660L
    private var statsAdapter: StatsAdapter? = null
    /**
     * Passed to getRuntimePermissions and matched in onRequestPermissionsResult to recognise this
     * fragment's request.
     */
    private val permissionRequestCode = 1

    /**
     * Holds exactly one permission chosen by API level: READ_MEDIA_IMAGES on Android 13 and later,
     * READ_EXTERNAL_STORAGE before it.
     */
    private val requiredPermissions = listOf(
        if (BuildVersionValidator.isTOrAfter())
            Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.READ_EXTERNAL_STORAGE
    )

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // onPageScrolled fires many times per swipe with the leftmost visible page as
            // position, so this check runs the holder lookup once per new position. For example,
            // swiping from 0 to 1 reports 0 repeatedly, then 1.
            if (lastScrolledPage != position) {
                // The cast relies on the pager's first child being its internal RecyclerView,
                // which is needed to reach view holders by adapter position.
                with(viewBinding.statsViewPager[0] as RecyclerView) {
                    (findViewHolderForAdapterPosition(position) as? StatViewHolder ?: return).run {
                        // The holder's own flag keeps the delayed post to one per holder, even
                        // when lastScrolledPage later changes back to this position.
                        if (!this.hasAnimated) {
                            this.hasAnimated = true
                            when {
                                // A current stat equal to or below the previous one takes the
                                // first branch after 1000 ms. Current 5 against previous 5 goes
                                // there, while 6 against 5 takes the 750 ms branch.
                                this.item.currentStat.value <= this.item.previousStat.value -> {
                                    this.handler.postDelayed(ViewPagerDelayRunnable(this, 1), 1000)
                                }
                                else -> {
                                    this.handler.postDelayed(ViewPagerLongDelayRunnable(this, 3), 750)
                                }
                            }
                        }
                    }
                }

                // Reached only when a StatViewHolder was found; the elvis return above leaves
                // lastScrolledPage unchanged, so the next scroll event for that position retries.
                lastScrolledPage = position
            }
        }

        override fun onPageSelected(position: Int) {
            // postValue hands the page to the LiveData asynchronously, so observers see it on a
            // later main-thread pass.
            viewModel.state.currentPage.postValue(position)
        }
    }

    override fun onDestroyView() {
        viewBinding.statsViewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        // Removing the listeners stops the fade from writing alpha into a view that is being torn
        // down.
        animator?.removeAllUpdateListeners()
        animator = null

        // Clear the adapter
        statsAdapter = null
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when {
            // Checks the current grant state of requiredPermissions rather than grantResults. Any
            // other request code also falls to the snackbar branch.
            requestCode == permissionRequestCode &&
                    allPermissionsGranted(requiredPermissions) -> {
                // Builds the same quote share request as the NavigateToHome branch, now that the
                // permission is held.
                viewModel.navigate(
                    ShareQuoteRequest(
                        ShareType.Quote.value,
                        viewModel.state.contentId,
                        viewModel.state.quoteDetails
                    )
                )
            }
            else -> {
                showErrorSnackBarRedirectingToSettings(R.string.storage_permission_required)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with onViewStop below, so share listening follows each start and stop cycle.
        viewModel.listenForContentShare()
    }

    override fun onStop() {
        super.onStop()
        viewModel.onViewStop()
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        viewBinding.animationView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Each time the Lottie animation ends, the flag is flipped: true becomes false and
                // false becomes true. A null value stays null, so toggling only begins once
                // something sets it.
                val snackbarRef = viewModel.state.animationToggle
                snackbarRef.value = when (snackbarRef.value) {
                    null -> null
                    else -> !snackbarRef.value!!
                }
            }
        })

        viewBinding.animationView.addLottieOnCompositionLoadedListener(StatsCompositionLoadedListener(this))

        // Observing with viewLifecycleOwner ends delivery when the view is destroyed, even if the
        // fragment instance survives.
        viewModel.state.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                PlayerStatsCardState.ViewCommand.ShowError -> {
                    activity?.finish()
                }
                PlayerStatsCardState.ViewCommand.NavigateToMain -> {
                    val backToMainIntent = MainActivity.createIntent(requireContext()).apply {
                        // CLEAR_TASK with NEW_TASK empties the current task, so the main activity
                        // starts as its only screen.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                    startActivity(backToMainIntent)
                }
                is PlayerStatsCardState.ViewCommand.ActionCallback -> {
                    event.action(requireActivity())
                }
                PlayerStatsCardState.ViewCommand.NavigateToHome -> {
                    // Starts the quote share directly when permitted; otherwise the request goes
                    // out with code 1 and the answer arrives in onRequestPermissionsResult.
                    if (allPermissionsGranted(requiredPermissions)) {
                        viewModel.navigate(
                            ShareQuoteRequest(
                                ShareType.Quote.value,
                                viewModel.state.contentId,
                                viewModel.state.quoteDetails
                            )
                        )
                    } else {
                        getRuntimePermissions(requiredPermissions, permissionRequestCode)
                    }
                }
                PlayerStatsCardState.ViewCommand.UpdateBackground -> {
                    viewBinding.background.setBackgroundColor(viewModel.state.content.primaryColor)
                }
                PlayerStatsCardState.ViewCommand.PermissionRequest -> {
                    viewBinding.animationView.playAnimation()
                }
                is PlayerStatsCardState.ViewCommand.ShowShareSheet -> {
                    // The share text is wrapped in a string resource, the result is routed to
                    // ContentShareBroadcastReceiver, and event.onError is passed through for
                    // failures.
                    requireContext().shareTextMessageViaShareSheetWithResult(
                        getString(R.string.content_sharing_share_sheet_contents, event.text),
                        getString(R.string.content_sharing_share_some_headspace),
                        ContentShareBroadcastReceiver::class.java,
                        event.onError
                    )
                }
                is PlayerStatsCardState.ViewCommand.ShowShareError -> {
                    // The safe call skips the toast when the fragment is no longer attached to a
                    // context.
                    context?.let {
                        Toast.makeText(it, R.string.content_sharing_receiver_error, Toast.LENGTH_LONG).show()
                    }
                }
                is PlayerStatsCardState.ViewCommand.ShowShareSuccess -> {
                    // The coroutine belongs to the fragment's lifecycleScope, so if the lifecycle
                    // is destroyed before reaching resumed, no toast is shown.
                    lifecycleScope.launch {
                        // Show the toast only once the lifecycle is resumed
                        lifecycle.withResumed {
                            context?.let {
                                Toast.makeText(it, R.string.thank_you_for_sharing, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
                // StatsUnavailable and ShowCompletionCard change nothing on this screen
                else -> Unit
            }
        }

        // Find the PlayerViewModel from the closest parent fragment, or from the activity
        val playerViewModel: PlayerViewModel = run {
            // Walks up the parents. A top-level NavHostFragment ends the search with the
            // activity-scoped PlayerViewModel, while a nested one is skipped. Any other parent is
            // cast to BaseFragment, which throws if it is not one, and is used when its viewModel
            // is a PlayerViewModel. Running out of parents throws; a fragment with no parent asks
            // the activity directly.
            if (parentFragment != null) {
                var parent: Fragment? = parentFragment
                while (parent != null) {
                    if (parent is NavHostFragment) {
                        if (parent.parentFragment == null) {
                            return@run ViewModelProvider(parent.requireActivity()).get(PlayerViewModel::class.java)
                        }
                    } else {
                        val baseFragment = parent as BaseFragment<*, *>
                        if (baseFragment.viewModel is PlayerViewModel) {
                            return@run FragmentViewModelLookup.get(
                                baseFragment,
                                PlayerViewModel::class.java
                            )
                        }
                    }
                    parent = parent.parentFragment
                }
                throw RuntimeException("Cannot find Parent View Model")
            }
            if (activity == null) {
                throw RuntimeException("This fragment does not have any parent!")
            }
            val hostActivity = activity ?: throw Exception("Invalid Activity")
            ActivityViewModelLookup.get(hostActivity, PlayerViewModel::class.java)
        }

        // Gives this screen's state the player's content group, so both view models refer to the
        // same content.
        viewModel.state.playerContent = playerViewModel.playerState.contentActivityGroup

        viewModel.loadFavoriteStatus()

        // Read before statsShown is set to true below, so the adapter gets the earlier value, or
        // false when unset.
        val isUserPremium = viewModel.state.statsShown.value ?: false
        // The callback advances only when the reporting page is the one shown and is not the last
        // page. With 4 items and currentItem 2, a report for page 2 moves to 3. When currentItem
        // is already 3, the in-app review flow launches instead.
        statsAdapter = StatsAdapter({ currentPage ->
            if (!isAdded || statsAdapter == null) return@StatsAdapter
            val currentItem = viewBinding.statsViewPager.currentItem
            val totalItems = statsAdapter?.itemCount ?: 1
            if (currentItem == currentPage && currentItem < totalItems.minus(1)) {
                viewBinding.statsViewPager.currentItem = viewBinding.statsViewPager.currentItem.plus(1)
            }

            // Uses currentItem as captured before the advance above, so moving from 2 to 3 does
            // not also launch the review in the same call.
            if (currentItem == totalItems.minus(1)) {
                viewModel.launchInAppReviewFlow()
            }
        }, isUserPremium)

        viewBinding.statsViewPager.adapter = statsAdapter
        // Each safe call lets this do nothing when the binding has no viewModel variable set.
        viewBinding.viewModel?.state?.statsShown?.value = true
        viewBinding.statsViewPager.registerOnPageChangeCallback(pageChangeCallback)

        // Accessibility handling for the pager and its tab indicator
        viewBinding.statsViewPager.setAccessibilityDelegateCompat(AccessibilitySuppressingFocusEventApi30Delegate)
        // The true argument is autoRefresh, so tabs are rebuilt whenever the adapter's data
        // changes.
        TabLayoutMediator(
            viewBinding.tabLayout,
            viewBinding.statsViewPager,
            true,
            AccessibilityTabConfigurationStrategy
        ).attach()

        // Fades the background linearly from transparent to opaque: at 330 ms of the 660 ms run,
        // alpha is 0.5.
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = animationDurationMs
            interpolator = LinearInterpolator()
            addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation: ValueAnimator) {
                    // Falls back to fully transparent if the animated value is not a Float.
                    viewBinding.background.alpha = animation.animatedValue as? Float ?: 0f
                }
            })
            start()
        }

        when (navArgs.contentType) {
            ContentInfoSkeletonDb.ContentType.EDHS -> {
                // FIT_XY stretches the bundled drawable to the view's bounds, ignoring its aspect
                // ratio.
                viewBinding.background.scaleType = ImageView.ScaleType.FIT_XY
                viewBinding.background.setImageDrawable(
                    AppCompatResources.getDrawable(requireContext(), R.drawable.ic_edhs_results)
                )
            }
            else -> {
                val mediaId = when (requireContext().isDeviceDarkTheme()) {
                    true -> {
                        // The audio player's dark-mode media ids are declared nowhere: dark theme
                        // sets no media id, so the background keeps its drawable.
                        null
                    }
                    else -> {
                        viewModel.state.content.patternMediaId
                    }
                }

                // In dark theme mediaId is null here.
                viewBinding.background.setImageFromMediaId(mediaId, 0)
            }
        }

        // The container binding is nullable because the view may be absent from some layout
        // variants; in that case no minimum heights are set.
        if (viewBinding.statsContainer != null) {
            // Give the stats area half of the screen height once the root is laid out
            viewBinding.root.doOnLayout { root ->
                val height = root.height / 2
                // With a root height of 2000 px, both the container minimum height and the pager's
                // minimum height become 1000 px.
                viewBinding.statsContainer?.setMinHeight(height)
                // The minimum applies to the pager when its height is set to match constraints.
                viewBinding.statsViewPager.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    matchConstraintMinHeight = height
                }
            }
        }
    }
}
