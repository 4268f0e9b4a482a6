/*
 * Builds one survey question event, status Progress unless given, and writes the question fields
 * into the tracking map.
 */
package com.dravivan.android.core.common.tracking.events.contracts

import com.mparticle.MParticle

class ActivitySurveyQuestion(
    val surveyName: String,
    val surveyQuestion: String? = null,
    val surveyQuestionType: String? = null,
    val surveyQuestionSequence: Int = 1,
    val surveyAnswer: String = "",
    surveyResult: String = "",
    surveyQuestionShorthand: String? = null,
    val activityStatus: ActivityStatus = ActivityStatus.Progress,
    val additionalInfo: Map<String, String> = mapOf()
) : ActivityContractObject(ActivityType.Survey, activityStatus, MParticle.EventType.Other, additionalInfo) {
    init {
        trackingMap["survey_name"] = surveyName
        // The question text, the question type and the shorthand are left out when null, while
        // every other field is always written.
        if (surveyQuestion !== null) trackingMap["survey_question"] = surveyQuestion
        if (surveyQuestionType !== null) trackingMap["survey_question_type"] = surveyQuestionType
        // The Int is stored as text, so a sequence of 3 becomes "3".
        trackingMap["survey_question_sequence"] = "$surveyQuestionSequence"
        // An answer or result that was not given is written as an empty string, so these keys are
        // always present.
        trackingMap["survey_answer"] = surveyAnswer
        trackingMap["survey_result"] = surveyResult
        if (surveyQuestionShorthand !== null) trackingMap["shorthand_survey_question"] = surveyQuestionShorthand
    }
}
