/*
 * Hosts the weekly recap screen in a Compose fragment and acts on what its view model reports.
 * Content collects the state store with the lifecycle and hands each state and the click handler
 * to the screen. onViewLoad passes the program from the arguments to the view model, then observes
 * its one-off events.
 */
package com.dravivan.android.stress.survey.recap

import android.os.Bundle
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dravivan.android.core.common.base.BaseComposeFragment
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.guidedprogram.data.GuidedProgramMetaData
import com.dravivan.android.stress.survey.recap.composable.StressProgramWeeklyRecapScreen

/**
 * The last screen of the weekly reflection; finishing it closes the reflection.
 */
class StressProgramWeeklyRecapFragment : Hilt_StressProgramWeeklyRecapFragment<StressProgramWeeklyRecapViewModel>() {

    override val viewModelClass = StressProgramWeeklyRecapViewModel::class.java

    @Composable
    override fun Content(args: ComposeScreenViewModelArgs) {
        val state by viewModel.stateStore.state.collectAsStateWithLifecycle()
        StressProgramWeeklyRecapScreen(state = state, onPrimaryButtonClick = viewModel::onPrimaryButtonClick)
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        super.onViewLoad(savedInstanceState)
        // The program comes with the arguments every step of the reflection passes on.
        @Suppress("DEPRECATION")
        arguments?.getParcelable<GuidedProgramMetaData>("guidedProgramMetaData")?.let(viewModel::updateProgramMetaData)
        // Tied to the view's lifecycle, so the observer goes away with the view and a new view
        // does not add a second one.
        viewModel.viewEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                // Ends the whole host activity rather than one step of it.
                ViewEvent.ContinueEvent -> requireActivity().finish()
                is ViewEvent.ErrorEvent ->
                    Toast.makeText(requireContext(), event.messageResId, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
