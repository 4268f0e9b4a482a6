/*
 * Renders the sleep assessment flow by observing the host view model's screen state and showing
 * the matching screen for each state. Each screen's user actions and view-tracking events are
 * passed back to the view model as method references, so the view model alone moves the flow from
 * one state to the next.
 */
package com.dravivan.android.survey.result.ui.sleep

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dravivan.android.core.common.compose.widget.LoadingState
import com.dravivan.android.guidedprogram.sleep.SleepAssessmentHostViewModel
import com.dravivan.android.guidedprogram.sleep.SleepAssessmentFlowScreenState
import com.dravivan.android.survey.result.ui.sleep.survey.SleepAssessmentSurveyContent

@Composable
fun SleepAssessmentFlow(viewModel: SleepAssessmentHostViewModel) {
    // Collection runs only while the lifecycle is at least STARTED, and each new state emitted
    // triggers recomposition.
    val uiState by viewModel.stateHolder.state.collectAsStateWithLifecycle()

    // Binding to a local val lets the branches smart-cast, which the delegated uiState property
    // would not allow.
    when (val state = uiState) {
        is SleepAssessmentFlowScreenState.Loading -> {
            LoadingState(modifier = Modifier.fillMaxSize())
        }

        is SleepAssessmentFlowScreenState.Survey -> {
            // Whether the cancel dialog is shown comes from state, so dismissal and confirmation
            // must reach the view model to change it.
            SleepAssessmentSurveyContent(
                data = state.surveyData,
                onBackClick = viewModel::onBackClick,
                onCancelClick = viewModel::onCancelClick,
                onAnswerPick = viewModel::onAnswerPick,
                onContinueClick = viewModel::onContinueClick,
                onSurveyQuestionViewed = viewModel::trackSurveyQuestionView,
                shouldOpenCancelSurveyDialog = state.showCancelDialog,
                onCancelSurveyDialogDismissed = viewModel::onCancelDialogDismissed,
                onCancelSurveyConfirmed = viewModel::onCancelSurveyConfirmed,
            )
        }

        is SleepAssessmentFlowScreenState.HideLoading -> {
            SleepAssessmentCalculatingResult(
                onContentView = viewModel::trackCalculatingResultsContentView,
            )
        }

        is SleepAssessmentFlowScreenState.AccountDetails -> {
            // The result is read from this state's result field.
            SurveySleepAssessmentResult(
                state = state.result,
                onCompleteButtonClick = viewModel::onResultCompleteButtonClick,
                onContentViewed = viewModel::trackResultViewed,
            )
        }
    }
}
