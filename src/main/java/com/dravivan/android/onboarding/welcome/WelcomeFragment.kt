/*
 * Hosts the welcome screen. It finishes its activity when the view model emits the
 * permission-request event, and it sends the back button to the view model's explore action.
 */
package com.dravivan.android.onboarding.welcome

import android.os.Bundle
import com.dravivan.android.R
import com.dravivan.android.core.common.base.BaseFragment
import com.dravivan.android.core.common.extensions.WelcomeObserver
import com.dravivan.android.core.common.extensions.handleBackButton
import com.dravivan.android.databinding.FragmentWelcomeBinding

class WelcomeFragment : Hilt_WelcomeFragment<WelcomeViewModel, FragmentWelcomeBinding>() {
    override val layoutResId = R.layout.fragment_welcome
    override val viewModelClass = WelcomeViewModel::class.java

    override fun onViewLoad(savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner ties the subscription to the fragment's view rather
        // than to the fragment itself.
        viewModel.state.events.observe(
            viewLifecycleOwner,
            WelcomeObserver {
                if (it == WelcomeState.PlayerStatsEvent.PermissionRequest) {
                    activity?.finish()
                }
            }

        )
        handleBackButton(viewModel::onClickExplore)
    }
}
