/*
 * Sets ExploreFlutterViewModel as this fragment's view model and, once its view loads, finds a
 * MainViewModel and sends that view model's main events to a ModeEventObserver. The search walks
 * up the chain of parent fragments. A NavHostFragment with no parent of its own supplies the
 * activity's instance. Any other ancestor supplies one from its own store, but only when its
 * viewModel is a MainViewModel.
 */
package com.dravivan.android.mode.flutterexplore

import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import androidx.navigation.fragment.NavHostFragment
import com.dravivan.android.main.MainViewModel

import unnamed.BaseViewModelFragment

class ExploreFlutterFragment :
    Hilt_ExploreFlutterFragment() {
    override val viewModelClass: Class<ExploreFlutterViewModel> = ExploreFlutterViewModel::class.java

    override fun onViewLoad(savedInstanceState: Bundle?) {
        super.onViewLoad(savedInstanceState)
        // MainViewModel comes from the closest parent fragment holding it, or else from the activity
        val mainViewModel = if (parentFragment != null) {
            var parent = parentFragment
            var found: MainViewModel? = null
            while (parent != null) {
                // A NavHostFragment nested inside another fragment matches nothing here, so the
                // walk moves on to the fragment that contains it.
                if (parent is NavHostFragment) {
                    if (parent.parentFragment == null) {
                        val hostActivity = parent.requireActivity()
                        found = ViewModelProvider(
                            hostActivity.viewModelStore,
                            hostActivity.defaultViewModelProviderFactory,
                            hostActivity.defaultViewModelCreationExtras
                        ).get(MainViewModel::class)
                        break
                    }
                } else {
                    // Every ancestor that is not a NavHostFragment must be a
                    // BaseViewModelFragment, or this cast throws ClassCastException.
                    val fragment = parent as BaseViewModelFragment<*>
                    if (fragment.viewModel is MainViewModel) {
                        // Using this ancestor's store, factory and extras scopes the MainViewModel
                        // to that ancestor rather than to the activity.
                        found = ViewModelProvider(
                            fragment.viewModelStore,
                            fragment.defaultViewModelProviderFactory,
                            fragment.defaultViewModelCreationExtras
                        ).get(MainViewModel::class)
                        break
                    }
                }
                parent = parent.parentFragment
            }
            // Reached when the chain ends with no match, for example when every ancestor's view
            // model is some other type.
            found ?: throw RuntimeException("Cannot find Parent View Model")
        } else {
            if (activity == null) {
                throw RuntimeException("This fragment does not have any parent!")
            }
            val hostActivity = activity ?: throw Exception("Invalid Activity")
            ViewModelProvider(
                hostActivity.viewModelStore,
                hostActivity.defaultViewModelProviderFactory,
                hostActivity.defaultViewModelCreationExtras
            ).get(MainViewModel::class)
        }
        // Observing with viewLifecycleOwner stops delivery once this fragment's view is destroyed,
        // even if the fragment itself stays alive.
        mainViewModel.mainState.mainEvent.observe(viewLifecycleOwner, Observer(ModeEventObserver(this)))
    }

}
