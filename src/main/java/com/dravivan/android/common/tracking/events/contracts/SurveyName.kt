/*
 * Closed set of survey names; value is the exact string that ScreenContractObject writes under
 * survey_name.
 */
package com.dravivan.android.common.tracking.events.contracts

sealed class SurveyName(val value: String) {

    object BlueSkySurvey : SurveyName("onboarding exercise feedback survey")
    object PostContentCompleteReflectionInputQuestionnaire: SurveyName("reflection input questionnaire")
    object CancellationReason: SurveyName("cancellation reason")
}
