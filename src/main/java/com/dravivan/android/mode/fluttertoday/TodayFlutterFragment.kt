/*
 * Hosts the Flutter Today screen and, once its view loads, routes input to TodayFlutterViewModel:
 * interest dialog results, back presses, goal events, and events from a MainViewModel found higher
 * up the fragment tree. Goal events either show the goal setting start dialog or start
 * GoalHostActivity. Main events go through MainEventHandler, which opens deeplinks, sets the
 * navigation flag, or stores parsed guided program data before starting navigation. The observers
 * are bound to viewLifecycleOwner, so they stop when the view is destroyed.
 */
package com.dravivan.android.mode.fluttertoday

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import com.dravivan.android.R
import com.dravivan.android.core.common.extensions.handleBackButton
import com.dravivan.android.core.common.extensions.safeLaunchLogError
import com.dravivan.android.core.common.extensions.showGoalSettingStartDialog
import com.dravivan.android.goal.GoalHostActivity
import com.dravivan.android.main.MainEvent
import com.dravivan.android.main.MainViewModel

import unnamed.BaseViewModelFragment

/**
 * Today screen fragment for the Flutter based app.
 * Forwards goal setting events and the events of the [MainViewModel] to [TodayFlutterViewModel].
 */
class TodayFlutterFragment : Hilt_TodayFlutterFragment() {
    override val viewModelClass: Class<TodayFlutterViewModel> = TodayFlutterViewModel::class.java

    override fun onViewLoad(savedInstanceState: Bundle?) {
        // Listen for the result of the goal setting interest dialog.
        childFragmentManager.setFragmentResultListener(
            "GOAL_SETTING_INTEREST_DIALOG_TAG",
            this,
            FragmentResultListener { _, bundle -> viewModel.handleInterestDialogResult(bundle) },
        )
        // Back presses go to the view model's navigateBack, the same callback the guided program
        // navigation uses.
        handleBackButton { viewModel.navigateBack() }
        // Only the two goal events shown are acted on, and GoalHostActivity is started with the
        // fixed argument 6.
        viewModel.goalState.events.observe(
            viewLifecycleOwner,
            Observer { event ->
                when (event) {
                    is TodayGoalEvent.ShowGoalSettingStartDialog ->
                        showGoalSettingStartDialog()

                    is TodayGoalEvent.OpenGoalHost ->
                        startActivity(GoalHostActivity.newIntent(requireContext(), 6))
                }
            },
        )
        // One handler instance is created for each view load and serves every main event observed
        // during that view's lifetime.
        val mainEventHandler = MainEventHandler(viewModel)
        // getMainViewModel throws when no MainViewModel holder is found, so this setup fails in
        // that case.
        getMainViewModel().mainState.mainEvent.observe(
            viewLifecycleOwner,
            Observer { event -> mainEventHandler(event) },
        )
    }

    /**
     * Implements the function type so the observer can call it like a lambda; its only state is
     * the view model it mutates and routes through.
     */
    class MainEventHandler(private val viewModel: TodayFlutterViewModel) : (MainEvent) -> Unit {
        override fun invoke(event: MainEvent) {
            // Recents and favorites open fixed deeplinks with empty navigation blocks; Other and
            // any unlisted event return without doing anything.
            when (event) {
                is MainEvent.OpenFlutterActivity -> {
                    // The flag is set before the navigation request is made.
                    viewModel.hasNavigated = true
                    viewModel.navigate(ActionOnlyNavDirections(R.id.action_global_flutter_activity))
                }

                is MainEvent.OpenRecents ->
                    viewModel.deeplinkRouter.openDeeplink(
                        link = "exampleapp://recents",
                        navigationBlock = {},
                    )

                is MainEvent.OpenFavorites ->
                    viewModel.deeplinkRouter.openDeeplink(
                        link = "exampleapp://favorites",
                        navigationBlock = {},
                    )

                is MainEvent.OpenGuidedProgram -> {
                    // The parsed data must be stored before the launch, because the navigation
                    // block reads guidedProgramData only when it runs.
                    viewModel.goalState.guidedProgramData = viewModel.guidedProgramDeeplinkHandler.parseDeeplink(
                        deeplink = event.deeplink,
                    )
                    // Runs in viewModelScope, so navigation can finish after this fragment's view
                    // is gone; failures go to the view model's errorLogger.
                    viewModel.viewModelScope.safeLaunchLogError(viewModel.errorLogger) {
                        navigateToGuidedProgramBlock(viewModel).invoke()
                    }
                }

                is MainEvent.Other,
                -> return

                else -> return
            }
        }
    }

    private fun getMainViewModel(): MainViewModel {
        // Walks up the parent fragments to the one that holds the MainViewModel.
        // Without a parent fragment the MainViewModel of the activity is used.
        if (parentFragment != null) {
            var currentParent = parentFragment
            while (currentParent != null) {
                // Only a NavHostFragment with no parent of its own selects the activity; a nested
                // one is skipped and the walk continues.
                if (currentParent is NavHostFragment) {
                    if (currentParent.parentFragment == null) {
                        val parentActivity = currentParent.requireActivity()
                        return ViewModelProvider(
                            parentActivity.viewModelStore,
                            parentActivity.defaultViewModelProviderFactory,
                            parentActivity.defaultViewModelCreationExtras,
                        )[MainViewModel::class]
                    }
                } else {
                    // Every ancestor that is not a NavHostFragment must be a
                    // BaseViewModelFragment, or this cast throws ClassCastException.
                    val fragment = currentParent as BaseViewModelFragment<*>
                    // For example, with a nested NavHostFragment above a fragment whose viewModel
                    // is a MainViewModel, the walk skips the first and uses the second fragment's
                    // store.
                    if (fragment.viewModel is MainViewModel) {
                        return ViewModelProvider(
                            fragment.viewModelStore,
                            fragment.defaultViewModelProviderFactory,
                            fragment.defaultViewModelCreationExtras,
                        )[MainViewModel::class]
                    }
                }
                currentParent = currentParent.parentFragment
            }
            // Reached when the chain ends without a matching fragment or a root NavHostFragment.
            throw RuntimeException("Cannot find Parent View Model")
        }
        // A fragment with no parent fragment must be attached to an activity.
        if (activity == null) {
            throw RuntimeException("This fragment does not have any parent!")
        }
        val hostActivity = activity ?: throw Exception("Invalid Activity")
        return ViewModelProvider(
            hostActivity.viewModelStore,
            hostActivity.defaultViewModelProviderFactory,
            hostActivity.defaultViewModelCreationExtras,
        )[MainViewModel::class]
    }
}
