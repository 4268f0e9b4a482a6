/*
 * Shows one interstitial page of the weekly reflection in Compose and routes the view model's two
 * events: Continue moves the nav graph to the question fragment, and Close finishes the host
 * activity and with it the reflection. Its Hilt base injects it on attach.
 */
package com.dravivan.android.stress.survey.interstitial

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.dravivan.android.R
import com.dravivan.android.core.common.base.BaseComposeFragment
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.stress.survey.interstitial.composable.StressProgramSurveyInterstitialScreen

class StressProgramSurveyInterstitialFragment : Hilt_StressProgramSurveyInterstitialFragment<StressProgramSurveyInterstitialViewModel>() {

    override val viewModelClass = StressProgramSurveyInterstitialViewModel::class.java

    @Composable
    override fun Content(args: ComposeScreenViewModelArgs) {
        // The screen is stateless: its content and both click callbacks come straight from the
        // view model.
        StressProgramSurveyInterstitialScreen(
            content = viewModel.screenContent,
            onPrimaryButtonClick = viewModel::onPrimaryButtonClick,
            onCloseClick = viewModel::onCloseClick
        )
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        super.onViewLoad(savedInstanceState)
        // Bound to the view's lifecycle, so the observer goes away with the view and a recreated
        // view does not add a second one.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                // The question screen takes this page's arguments: the program and the reflection
                // type the interstitial introduces.
                StressProgramSurveyInterstitialEvent.Continue ->
                    findNavController().navigate(R.id.stressProgramSurveyQuestionFragment, arguments)
                // Finishing the activity ends the whole reflection rather than popping back to an
                // earlier page.
                StressProgramSurveyInterstitialEvent.Close -> requireActivity().finish()
            }
        }
    }
}
