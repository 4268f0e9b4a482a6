/*
 * Shows the stress survey question by handing its args to the composable screen. Once the view is
 * loaded and the base setup has run, it listens for the view model's navigation events. An
 * AccountDetails event finishes the hosting activity.
 */
package com.dravivan.android.stress.survey.question

import android.os.Bundle

import androidx.compose.runtime.Composable

import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.core.common.extensions.observe
import com.dravivan.android.stress.survey.question.composable.StressProgramSurveyQuestionScreen

import com.dravivan.android.core.common.base.BaseComposeFragment

class StressProgramSurveyQuestionFragment : Hilt_StressProgramSurveyQuestionFragment<StressProgramSurveyQuestionViewModel>() {
    override val viewModelClass = StressProgramSurveyQuestionViewModel::class.java

    @Composable
    override fun Content(args: ComposeScreenViewModelArgs) {
        StressProgramSurveyQuestionScreen(args = args)
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        super.onViewLoad(savedInstanceState)
        // Observing with viewLifecycleOwner ties the subscription to the view's lifetime, so
        // events stop reaching a destroyed view.
        viewModel.navigationEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                StressProgramSurveyQuestionEvent.AccountDetails -> requireActivity().finish()
            }
        }
    }
}
