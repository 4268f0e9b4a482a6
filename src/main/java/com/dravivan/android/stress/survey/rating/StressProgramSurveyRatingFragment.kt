/*
 * Fragment hosting the compose rating screen of the stress program survey, which renders
 * StressProgramSurveyRatingScreen with the screen arguments. Once the view loads, it routes back
 * presses to the view model and observes its navigation events.
 */
package com.dravivan.android.stress.survey.rating

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.Observer
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.core.common.extensions.handleBackButton
import com.dravivan.android.stress.survey.rating.composable.StressProgramSurveyRatingScreen
import com.dravivan.android.core.common.base.BaseComposeFragment

class StressProgramSurveyRatingFragment : Hilt_StressProgramSurveyRatingFragment<StressProgramSurveyRatingViewModel>() {

    override val viewModelClass = StressProgramSurveyRatingViewModel::class.java

    @Composable
    override fun Content(args: ComposeScreenViewModelArgs) {
        StressProgramSurveyRatingScreen(args)
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        super.onViewLoad(savedInstanceState)
        // Back presses go to the view model, which either steps to the previous question or leaves
        // the screen.
        handleBackButton(viewModel::onBackClick)
        viewModel.navigationEvents.observe(
            viewLifecycleOwner,
            Observer {
                // Only the AccountDetails cancellation state closes the hosting activity; any
                // other emitted state is ignored here.
                if (it == CancellationState.AccountDetails) {
                    requireActivity().finish()
                }
            }
        )
    }
}
