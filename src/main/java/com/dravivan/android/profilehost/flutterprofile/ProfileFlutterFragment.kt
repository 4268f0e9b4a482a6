/*
 * Hosts the profile Flutter screen and passes assessment events from the shared MainViewModel on
 * to its own view model. On view load it finds the MainViewModel by searching up through parent
 * fragments, or uses the activity when there is no parent fragment. It then observes the main
 * event stream for as long as the view lives.
 */
package com.dravivan.android.profilehost.flutterprofile

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.dravivan.android.main.MainViewModel
import com.dravivan.android.main.MainEvent
import unnamed.BaseViewModelFragment

class ProfileFlutterFragment : Hilt_ProfileFlutterFragment<ProfileFlutterViewModel>() {

    override val viewModelClass: Class<ProfileFlutterViewModel> = ProfileFlutterViewModel::class.java

    override fun onViewLoad(savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, and any
        // event other than Assessment is ignored.
        findMainViewModel().mainState.mainEvent.observe(viewLifecycleOwner) {
            when (it) {
                is MainEvent.Assessment -> viewModel.handleAssessmentEvent(it)
                else -> {}
            }
        }
    }

    // Walks up the parent chain to the fragment or activity that owns the MainViewModel.
    private fun findMainViewModel(): MainViewModel {
        return parentFragment?.let {
            var fragment = parentFragment
            while (fragment != null) {
                when {
                    // Only a NavHostFragment at the root of the fragment tree, with no parent of
                    // its own, means the activity owns the MainViewModel; a nested NavHostFragment
                    // is passed over and the walk goes on.
                    fragment is NavHostFragment -> if (fragment.parentFragment == null) {
                        return ViewModelProvider(
                            fragment.requireActivity()
                        )[MainViewModel::class.java]
                    }
                    (fragment as BaseViewModelFragment<*>).viewModel is MainViewModel -> return ViewModelProvider(
                        fragment
                    )[MainViewModel::class.java]
                }
                fragment = fragment.parentFragment
            }
            throw RuntimeException("Cannot find Parent View Model")
        } ?: activity?.let {
            ViewModelProvider(it)[MainViewModel::class.java]
        } ?: throw RuntimeException("This fragment does not have any parent!")
    }
}
