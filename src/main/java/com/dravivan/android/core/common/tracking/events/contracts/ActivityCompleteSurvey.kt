/*
 * Builds a completed-survey event of Survey type and Complete status. The parent init writes those
 * and additionalInfo first, and then this init adds survey_name, so it replaces any survey_name
 * key in additionalInfo.
 */
package com.dravivan.android.core.common.tracking.events.contracts

import com.mparticle.MParticle

class ActivityCompleteSurvey(
    val surveyName: String,
    val surveyCadence: String? = null,
    val surveyTimePeriod: String? = null,
    val additionalInfo: Map<String, String> = mapOf()
) : ActivityContractObject(
    type = ActivityType.Survey,
    status = ActivityStatus.Complete,
    mparticleEventType = MParticle.EventType.Other,
    additionalInfo = additionalInfo
) {
    init {
        with(trackingMap) {
            put("survey_name", surveyName)
            // Optional fields are left out of the map when null rather than stored as empty
            // strings.
            surveyCadence?.let { put("survey_cadence", it) }
            surveyTimePeriod?.let { put("survey_time_period", it) }
        }
    }
}
