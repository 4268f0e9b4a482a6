/*
 * Shows the Google Fit screen and carries out the commands its view model emits, either requesting
 * permissions or disconnecting.
 */
package com.dravivan.android.googlefit

import android.os.Bundle
import com.dravivan.android.R
import com.dravivan.android.core.common.base.BaseFragment
import com.dravivan.android.core.common.extensions.observe
import com.dravivan.android.googlefit.GoogleFitState.AccountDetails
import com.dravivan.android.databinding.FragmentGoogleFitBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class GoogleFitFragment : Hilt_GoogleFitFragment<GoogleFitViewModel, FragmentGoogleFitBinding>(){
    override val viewModelClass = GoogleFitViewModel::class.java

    override val layoutResId = R.layout.fragment_google_fit

    override fun onViewLoad(savedInstanceState: Bundle?) {
        // Tying the observer to viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.googleFitPermissionCommand.observe(viewLifecycleOwner){
            when(it){
                is AccountDetails.Finish -> it.action.invoke(this)
                // A false permission flag maps to this command, and the manager's connection is
                // dropped.
                AccountDetails.MediumSegment -> viewModel.googleFitManager.disconnect()
            }
        }
    }

}
