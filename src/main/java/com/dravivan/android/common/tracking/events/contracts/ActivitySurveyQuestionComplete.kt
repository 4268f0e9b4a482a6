/*
 * Builds a survey progress event for one question, typed as an mParticle event of type Other. The
 * init block copies six fields of the metadata object into trackingMap under fixed keys.
 */
package com.dravivan.android.common.tracking.events.contracts

import com.mparticle.MParticle

import unnamed.ro1

class ActivitySurveyQuestionComplete(val surveyAnalyticsMetadata: ro1) :
        ActivityContractObject(
                ActivityType.Survey,
                ActivityStatus.Progress,
                MParticle.EventType.Other
        ) {
    init {
        trackingMap["survey_name"] = surveyAnalyticsMetadata.a
        trackingMap["survey_question"] = surveyAnalyticsMetadata.b
        trackingMap["survey_question_type"] = surveyAnalyticsMetadata.c
        // The only field converted with toString before it is stored.
        trackingMap["survey_question_sequence"] = surveyAnalyticsMetadata.d.toString()
        trackingMap["survey_answer"] = surveyAnalyticsMetadata.e
        trackingMap["survey_result"] = surveyAnalyticsMetadata.f
    }
}
