package com.dravivan.android.common.tracking.events.contracts

import com.mparticle.MParticle

/**
 * This class extends from ActivityContractObject which is used to log survey related events
 * when a survey event is completed
 * @param surveyName represents the name of the completed survey
 * @param surveyCadence is an optional param representing the cadence of the survey
 * @param surveyTimePeriod is an optional param representing the time period of the survey
 * @see ActivityContractObject
 */
class ActivityCompleteSurvey(
    val surveyName: String,
    val surveyCadence: String? = null,
    val surveyTimePeriod: String? = null
) : ActivityContractObject(
    type = ActivityType.Survey,
    status = ActivityStatus.Complete,
    mparticleEventType = MParticle.EventType.Other
) {

    /**
     * surveyName is always written. Cadence and time period are added only when non-null, so a
     * null argument leaves the key out instead of storing an empty value.
     */
    init {
        trackingMap.put(SURVEY_NAME, surveyName)
        surveyCadence?.let { trackingMap[SURVEY_CADENCE] = it }
        surveyTimePeriod?.let { trackingMap["survey_time_period"] = it }
    }
}
