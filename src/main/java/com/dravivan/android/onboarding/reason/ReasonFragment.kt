/*
 * Builds the onboarding reasons screen from ReasonViewModel: a list of reasons plus the status-bar
 * changes the view model asks for. onViewLoad does all the wiring in one pass. The adapter gets
 * each emission of state.items through submitList, while the item decoration reads
 * state.items.value at the moment it is queried.
 */
package com.dravivan.android.onboarding.reason

import android.os.Bundle
import com.dravivan.android.R
import com.dravivan.android.common.idlingresource.OnBoardingIdlingResource
import com.dravivan.android.core.common.extensions.handleBackButton
import com.dravivan.android.core.common.extensions.isDeviceDarkTheme
import com.dravivan.android.core.common.extensions.observe
import com.dravivan.android.core.common.ui.StatusBarTransparency
import com.dravivan.android.core.common.base.BaseFragment
import com.dravivan.android.databinding.FragmentReasonBinding
import androidx.recyclerview.widget.LinearLayoutManager

class ReasonFragment :
    Hilt_ReasonFragment<ReasonViewModel, FragmentReasonBinding>() {

    override val viewModelClass = ReasonViewModel::class.java
    override val layoutResId = R.layout.fragment_reason
    val statusBarTransparency = StatusBarTransparency()

    override fun onViewLoad(savedInstanceState: Bundle?) {
        handleBackButton {
            // With no attached activity the back press does nothing; otherwise finishAffinity
            // closes this activity and those below it in the task that share its affinity.
            activity?.finishAffinity()
        }

        // Status bar requests of the reasons set the status bar; other events change nothing.
        observe(viewModel.state.events) { state ->
            if (state is ReasonStateEvent.StatusBarChange) {
                // forceTranslucent wins; otherwise a dark device theme makes the bar translucent
                // and a light one removes translucency.
                if (state.forceTranslucent) {
                    statusBarTransparency.setTranslucent(requireActivity())
                } else if (requireContext().isDeviceDarkTheme()) {
                    statusBarTransparency.setTranslucent(requireActivity())
                } else {
                    statusBarTransparency.removeTranslucent(requireActivity())
                }
            }
        }

        viewBinding.reasonsList.run {
            layoutManager = LinearLayoutManager(requireContext())
            val reasonsAdapter = ReasonsAdapter(viewModel, requireContext())
            adapter = reasonsAdapter
            observe(viewModel.state.items) { reasonsAdapter.submitList(it) }
            addItemDecoration(
                // true for the last item of the reasons list
                ReasonsItemDecoration { position: Int ->
                    val reasons = viewModel.state.items.value
                    // Null items give false; with 4 items, position 3 gives 3 + 1 == 4, so true.
                    reasons != null && position + 1 == reasons.size
                }
            )
        }

        // Called last, after the back handler, observers and list are set up.
        OnBoardingIdlingResource.decrement()
    }
}
