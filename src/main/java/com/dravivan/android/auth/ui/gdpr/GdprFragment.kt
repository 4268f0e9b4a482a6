/*
 * Connects the opt-in screen's two buttons to the view model and shows its state. While the
 * loading flag is set, both buttons are disabled, so a second tap cannot start another save. The
 * close command ends the host activity.
 */
package com.dravivan.android.auth.ui.gdpr

import android.os.Bundle
import com.dravivan.android.R
import com.dravivan.android.databinding.FragmentGdprBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The GDPR e-mail opt-in: one button joins the e-mail list, the other declines; the screen's
 * activity finishes once the answer is saved.
 */
@AndroidEntryPoint
class GdprFragment : Hilt_GdprFragment<GdprViewModel, FragmentGdprBinding>() {

    override val layoutResId: Int = R.layout.fragment_gdpr
    override val viewModelClass: Class<GdprViewModel> = GdprViewModel::class.java

    override fun onViewLoad(savedInstanceState: Bundle?) {
        viewBinding.optInButton.setOnClickListener { viewModel.onOptInClick(true) }
        viewBinding.optOutButton.setOnClickListener { viewModel.onOptInClick(false) }
        viewModel.state.isLoading.observe(viewLifecycleOwner) { loading ->
            viewBinding.optInButton.isEnabled = !loading
            viewBinding.optOutButton.isEnabled = !loading
        }
        viewModel.state.viewCommand.observe(viewLifecycleOwner) { command ->
            when (command) {
                // Close is the only command the sealed class defines, so it is the only branch
                // here.
                GdprState.ViewCommand.Close -> requireActivity().finish()
            }
        }
    }
}
