/*
 * Shows the survey result screen in Compose. The view model's state and event flows are collected
 * into Compose state, wrapped in HeadspaceTheme and handed to a stateless content composable. Each
 * click and each navigation-consumed callback is routed back to the view model as a method
 * reference.
 */
package com.dravivan.android.survey.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.survey.result.ui.SurveyResultContentStateless
import com.dravivan.android.survey.result.ui.SurveyResultViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SurveyResultFragment : Hilt_SurveyResultFragment<SurveyResultViewModel>() {
    override val viewModelClass: Class<SurveyResultViewModel> = SurveyResultViewModel::class.java

    @Composable
    override fun Content(args: ComposeScreenViewModelArgs) {
        // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so
        // updates pause in the background and the latest value is read on return.
        val state by viewModel.stateHolder.state.collectAsStateWithLifecycle()
        val events by viewModel.stateHolder.events.collectAsStateWithLifecycle()
        HeadspaceTheme {
            SurveyResultContentStateless(
                state,
                events = events,
                onPreviousResultsClick = viewModel::onPrevResultsButtonClicked,
                onNextResultsClick = viewModel::onNextResultsButtonClicked,
                onCloseClick = viewModel::onCloseClick,
                onCollectionCardClicked = viewModel::playContent,
                onNavigationToPlayerConsumed = viewModel::onNavigationToPlayerConsumed,
                onNavigationToContentInfoConsumed = viewModel::onNavigationToContentInfoConsumed,
            )
        }
    }
}
