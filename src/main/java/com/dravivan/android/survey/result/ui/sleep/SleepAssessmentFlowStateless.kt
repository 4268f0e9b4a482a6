package com.dravivan.android.survey.result.ui.sleep

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dravivan.android.core.common.compose.widget.LoadingState
import com.dravivan.android.guidedprogram.sleep.SleepAssessmentHostViewModel
import com.dravivan.android.guidedprogram.sleep.SleepAssessmentUiState
import com.dravivan.android.survey.result.ui.sleep.survey.SleepAssessmentSurveyContent

@Composable
fun SleepAssessmentFlow(viewModel: SleepAssessmentHostViewModel) {
    // Collection pauses while the lifecycle is below STARTED, and each new state triggers
    // recomposition.
    val uiState by viewModel.stateHolder.state.collectAsStateWithLifecycle()

    // Binding the state to a local lets each branch smart-cast it, which a delegated property does
    // not allow.
    when (val state = uiState) {
        is SleepAssessmentUiState.OpenContentInfo -> {
            // This state carries no data, so only a full-screen loading indicator is shown.
            LoadingState(modifier = Modifier.fillMaxSize())
        }

        is SleepAssessmentUiState.OpenContentInfoFromBundle -> {
            // The cancel dialog's visibility comes from the state, so closing it depends on the
            // view model emitting a new state.
            SleepAssessmentSurveyContent(
                data = state.surveyData,
                onBackClick = viewModel::onBackClick,
                onCancelClick = viewModel::onCancelClick,
                onAnswerClick = viewModel::onAnswerPick,
                onContinue = viewModel::onContinueClick,
                onViewed = viewModel::trackSurveyQuestionView,
                showCancelDialog = state.showCancelDialog,
                onCancelDialogDismissed = viewModel::onCancelDialogDismissed,
                onCancelDialogConfirmed = viewModel::onCancelSurveyConfirmed,
            )
        }

        is SleepAssessmentUiState.HideLoading -> {
            SleepAssessmentCalculatingResult(
                onViewed = viewModel::trackCalculatingResultsContentView,
            )
        }

        is SleepAssessmentUiState.AccountDetails -> {
            SurveySleepAssessmentResult(
                result = state.result,
                onCompleteClick = viewModel::onResultCompleteButtonClick,
                onResultViewed = viewModel::trackResultViewed,
            )
        }
    }
}
