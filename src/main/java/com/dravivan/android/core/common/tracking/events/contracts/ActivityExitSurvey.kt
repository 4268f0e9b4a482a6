/*
 * Survey exit event. The parent receives type, Exit status, Other and additionalInfo by position.
 * Then survey_name and any non-null survey_result are added, overriding same-named additionalInfo
 * keys.
 */
package com.dravivan.android.core.common.tracking.events.contracts

import com.mparticle.MParticle

class ActivityExitSurvey(
    surveyName: String,
    surveyResult: String? = null,
    additionalInfo: Map<String, String> = mapOf()
) : ActivityContractObject(
    ActivityType.Survey,
    ActivityStatus.Exit,
    MParticle.EventType.Other,
    additionalInfo
) {
    init {
        with(trackingMap) {
            put("survey_name", surveyName)
            surveyResult?.let { put("survey_result", it) }
        }
    }
}
