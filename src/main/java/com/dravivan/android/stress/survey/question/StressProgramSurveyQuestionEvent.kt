package com.dravivan.android.stress.survey.question

/**
 * What the question screen asks of its fragment: AccountDetails leaves the reflection.
 */
sealed class StressProgramSurveyQuestionEvent {
    object AccountDetails : StressProgramSurveyQuestionEvent()
}
