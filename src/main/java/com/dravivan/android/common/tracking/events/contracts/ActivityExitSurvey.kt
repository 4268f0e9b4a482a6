package com.dravivan.android.common.tracking.events.contracts

import com.mparticle.MParticle

/**
 * This class extends from ActivityContractObject and is used to track the [ActivityExitSurvey]
 * when the activity is exited
 * @param surveyName  represents the name of the survey
 * @param surveyResult is an optional param representing the result of the survey
 * @see ActivityContractObject
 */
class ActivityExitSurvey(
    surveyName: String,
    surveyResult : String? = null) : ActivityContractObject(
    type = ActivityType.Survey,
    status = ActivityStatus.Exit,
    mparticleEventType = MParticle.EventType.Other
) {

    init {
        // surveyName is always written, and survey_result is added only when surveyResult is
        // non-null.
        trackingMap.put(SURVEY_NAME, surveyName)
        surveyResult?.let { trackingMap.put(SURVEY_RESULT, it) }
    }
}
