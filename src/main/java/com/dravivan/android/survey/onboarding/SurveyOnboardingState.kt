package com.dravivan.android.survey.onboarding

import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.memberoutcomes.data.SurveyOnboardingResponse
import com.dravivan.android.memberoutcomes.data.domain.Metric

/**
 * The check-in's onboarding pages, from the arguments the survey screen opens the dialog with, and
 * the member's answer: start the check-in or leave.
 */
class SurveyOnboardingState(savedStateHandle: SavedStateHandle) {
    val pages: SurveyOnboardingResponse =
        savedStateHandle.get<SurveyOnboardingResponse>(ARGS_ONBOARDING_DATA) ?: SurveyOnboardingResponse(emptyList())
    val assessmentMetric: Metric? = savedStateHandle.get<Metric>(ARGS_ASSESSMENT_METRIC)

    val cancelEvent = SingleLiveEvent<ViewCommand>()

    sealed class ViewCommand {
        /** The member starts the check-in. */
        object Start : ViewCommand()
        /** The member leaves without starting. */
        object Finish : ViewCommand()
    }

    companion object {
        const val ARGS_ONBOARDING_DATA = "ARGS_ONBOARDING_DATA"
        const val ARGS_ASSESSMENT_METRIC = "ARGS_ASSESSMENT_METRIC"
    }
}
