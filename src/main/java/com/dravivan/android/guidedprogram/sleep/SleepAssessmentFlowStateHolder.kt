package com.dravivan.android.guidedprogram.sleep

import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.base.ViewStateHolder
import com.dravivan.android.core.common.extensions.require
import unnamed.SleepAssessmentResult
import unnamed.SleepAssessmentSurveyData
import com.dravivan.android.core.common.survey.Question

/**
 * The sleep assessment's screens: loading the survey, a question of it, calculating the result,
 * and the result.
 */
sealed class SleepAssessmentFlowScreenState {
    object Loading : SleepAssessmentFlowScreenState()

    data class Survey(
        val questions: List<Question>,
        val surveyData: SleepAssessmentSurveyData,
        val showCancelDialog: Boolean
    ) : SleepAssessmentFlowScreenState()

    /** The answers are saved and the result is being calculated. */
    object HideLoading : SleepAssessmentFlowScreenState()

    /** The result of the assessment. */
    data class AccountDetails(val result: SleepAssessmentResult) : SleepAssessmentFlowScreenState()
}

/**
 * The host's one-off events.
 */
sealed class SleepAssessmentEvent {
    object CloseEvent : SleepAssessmentEvent()
    data class ShowErrorEvent(val message: String) : SleepAssessmentEvent()
}

/**
 * The sleep assessment's state, starting at Loading, and the program step it belongs to, read
 * from the AssessmentActivityData the session screen starts the host with ("key_activity_date").
 */
class SleepAssessmentFlowStateHolder(savedStateHandle: SavedStateHandle) :
    ViewStateHolder<SleepAssessmentFlowScreenState>(SleepAssessmentFlowScreenState.Loading) {

    private val data: AssessmentActivityData by lazy { savedStateHandle.require<AssessmentActivityData>("key_activity_date") }

    /** The survey's id: the key its questions, answers and result are read and saved under. */
    val initialIndex: String get() = data.surveyId
    val programId: String get() = data.programContentId
    val segment: String get() = data.currentSegment
    val session: String get() = data.currentSession

    /** The session's position in the program, which the completion is saved at. */
    val sessionPosition: String get() = data.currentSession
    val surveyName: String get() = data.surveyName
}
