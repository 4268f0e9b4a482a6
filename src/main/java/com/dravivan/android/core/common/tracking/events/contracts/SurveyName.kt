/*
 * A closed set of survey names, each object holding a fixed lowercase string in value. For
 * example, CancellationReason holds "cancellation reason" and BlueSkySurvey holds "onboarding
 * exercise feedback survey".
 */
package com.dravivan.android.core.common.tracking.events.contracts

sealed class SurveyName(val value: String) {
    object PostContentCompleteReflectionInputQuestionnaire :
        SurveyName("reflection input questionnaire")

    object CancellationReason :
        SurveyName("cancellation reason")

    object GuidedProgramStressChallenges :
        SurveyName("stress program weekly reflection rating challenges")

    object GuidedProgramStressBoost :
        SurveyName("stress program weekly reflection rating boosts")

    object BlueSkySurvey :
        SurveyName("onboarding exercise feedback survey")
}
