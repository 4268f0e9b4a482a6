/*
 * Shows the goal reflection step in Compose. Content collects the view model's state holder flow
 * and draws GoalReflectionScreen, sending score changes, Next and Back to the view model. onResume
 * logs a survey question view event. onViewLoad sends the system back button to the same handler
 * that the on-screen Back uses.
 */
package com.dravivan.android.goal.goalreflection

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dravivan.android.core.common.base.BaseComposeFragment
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.core.common.extensions.handleBackButton
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.goal.goalreflection.ui.GoalReflectionScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GoalSettingsReflectionFragment : Hilt_GoalSettingsReflectionFragment<GoalSettingsReflectionViewModel>() {

    override val viewModelClass = GoalSettingsReflectionViewModel::class.java

    @Composable
    override fun Content(args: ComposeScreenViewModelArgs) {
        HeadspaceTheme {
            // collectAsStateWithLifecycle only collects while the fragment's lifecycle is active,
            // so state updates made while it is stopped show up on the next start.
            val uiState = viewModel.stateHolder.state.collectAsStateWithLifecycle()
            // While content is null nothing is rendered. The view model's init is what fills it
            // in.
            uiState.value.content?.let { content ->
                GoalReflectionScreen(
                    content = content,
                    progress = uiState.value.progress,
                    score = uiState.value.score,
                    drawable = uiState.value.drawable,
                    onReflectionScoreChanged = viewModel::onReflectionScoreChanged,
                    onNextClick = viewModel::onNextClicked,
                    onBackClick = viewModel::handleOnBackPressed
                )
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // This runs on every resume, including returns from later screens, so one visit can log
        // several view events. With no argument, buildSurveyQuestion leaves the answer as an empty
        // string.
        viewModel.trackActivitySurveyQuestionEvent(
            eventName = EventName.SurveyQuestionView,
            contractObject = viewModel.buildSurveyQuestion()
        )
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        super.onViewLoad(savedInstanceState)
        // System back and on-screen Back both go through handleOnBackPressed, so both log a Back
        // CTA before navigating back.
        handleBackButton(viewModel::handleOnBackPressed)
    }
}
