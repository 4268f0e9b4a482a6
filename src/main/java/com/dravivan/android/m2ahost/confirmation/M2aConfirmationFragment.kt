/*
 * Final screen of the m2a flow: either a Finish event from its view model or a back press restarts
 * the app through SplashActivity.
 */
package com.dravivan.android.m2ahost.confirmation

import android.os.Bundle
import com.dravivan.android.R
import com.dravivan.android.core.common.extensions.handleBackButton
import com.dravivan.android.splash.SplashActivity
import com.dravivan.android.core.common.base.BaseFragment
import com.dravivan.android.databinding.FragmentM2aConfirmationBinding

class M2aConfirmationFragment : Hilt_M2aConfirmationFragment<M2aConfirmationViewModel, FragmentM2aConfirmationBinding>() {
    override val layoutResId: Int = R.layout.fragment_m2a_confirmation
    override val viewModelClass = M2aConfirmationViewModel::class.java

    override fun onViewLoad(savedInstanceState: Bundle?) {
        viewModel.confirmationState.events.observe(viewLifecycleOwner) {
            when (it) {
                // Finish is ignored once the fragment has no context, which is the case after it
                // is detached; other events do nothing here.
                M2aConfirmationState.Event.Finish -> context?.let { context -> SplashActivity.refreshApp(context) }
                else -> Unit
            }
        }

        // A back press restarts the app instead of returning to the upsell screen.
        handleBackButton { SplashActivity.refreshApp(requireContext()) }
    }
}
