/*
 * Survey question event that flattens SurveyAnalyticsMetadata into string entries of the inherited
 * trackingMap, using Progress status unless another status is passed.
 */
package com.dravivan.android.common.tracking.events.contracts

import com.mparticle.MParticle

class ActivitySurveyQuestion(
    val surveyAnalyticsMetadata: SurveyAnalyticsMetadata,
    val activityStatus: ActivityStatus = ActivityStatus.Progress
) : ActivityContractObject(ActivityType.Survey, activityStatus, MParticle.EventType.Other) {

    init {
        trackingMap["survey_name"] = surveyAnalyticsMetadata.name
        // Nullable fields are added only when present, so their keys are absent rather than empty.
        surveyAnalyticsMetadata.question?.let { trackingMap["survey_question"] = it }
        surveyAnalyticsMetadata.questionType?.let { trackingMap["survey_question_type"] = it }
        // Stored as text: a sequence of 3 becomes "3".
        trackingMap["survey_question_sequence"] = surveyAnalyticsMetadata.questionSequence.toString()
        trackingMap["survey_answer"] = surveyAnalyticsMetadata.answer
        trackingMap["survey_result"] = surveyAnalyticsMetadata.result
        surveyAnalyticsMetadata.shorthandQuestion?.let { trackingMap["shorthand_survey_question"] = it }
    }
}
