/*
 * Shows the profile stats screen and turns StatsViewModel output into screen changes. View states
 * swap the child shown in the state layout. View commands start either the mode activity or the
 * main activity on its Meditate tab. Both streams are observed before the load is requested, so
 * the Loading state the load sets first already has an observer.
 */
package com.dravivan.android.profilehost.stats

import android.content.Intent
import android.os.Bundle
import com.dravivan.android.R
import com.dravivan.android.core.common.extensions.observe
import com.dravivan.android.main.BottomTabPage
import com.dravivan.android.main.MainActivity
import com.dravivan.android.mode.ModeActivity
import com.dravivan.android.databinding.FragmentStatsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StatsFragment : Hilt_StatsFragment<StatsViewModel, FragmentStatsBinding>() {
    override val layoutResId: Int = R.layout.fragment_stats
    override val viewModelClass: Class<StatsViewModel> = StatsViewModel::class.java

    override fun onViewLoad(savedInstanceState: Bundle?) {
        with(viewModel.state) {
            // The observers use viewLifecycleOwner, so they are tied to the view and stop when it
            // is destroyed, even while the fragment lives on.
            viewStates.observe(viewLifecycleOwner) {
                handleViewStates(it)
            }
            viewCommands.observe(viewLifecycleOwner) {
                handleViewCommands(it)
            }
        }
        viewModel.onLoadUserStats()
    }

    private fun handleViewStates(viewState: StatsState.ViewState) {
        when (viewState) {
            is StatsState.ViewState.Loading -> {
                viewBinding.stateLayout.setDisplayedChildId(R.id.generic_loading_state)
            }
            is StatsState.ViewState.Content -> {
                viewBinding.stateLayout.setDisplayedChildId(R.id.nestedScrollView)
            }
        }
    }

    private fun handleViewCommands(viewCommand: StatsState.ViewCommand) {
        when (viewCommand) {
            is StatsState.ViewCommand.NavigateToMeditateModeActivity -> {
                val intent = Intent(requireContext(), ModeActivity::class.java)
                // The bundle built by the view model becomes the activity's extras when present;
                // without one the mode activity starts with no extras.
                viewCommand.args?.let { intent.putExtras(it) }
                startActivity(intent)
            }
            is StatsState.ViewCommand.NavigateToMeditateMode -> {
                startActivity(
                    MainActivity.newInstance(requireContext(), BottomTabPage.Meditate),
                )
                // Both animations are zero, so the switch to the main activity happens without a
                // transition.
                requireActivity().overridePendingTransition(0, 0)
            }
        }
    }

    companion object {
        fun newInstance() = StatsFragment()
    }
}
