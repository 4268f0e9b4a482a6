/*
 * Builds the survey start event: type Survey, status Start, with the survey name added to the
 * extra info.
 */
package com.dravivan.android.core.common.tracking.events.contracts

import com.mparticle.MParticle

class ActivityStartSurvey(
    val surveyName: String,
    val additionalInfo: Map<String, String> = mapOf()
) : ActivityContractObject(
    type = ActivityType.Survey,
    status = ActivityStatus.Start,
    mparticleEventType = MParticle.EventType.Other,
    additionalInfo = additionalInfo
) {
    /**
     * This runs after the superclass constructor has received additionalInfo, so survey_name is
     * written afterwards.
     */
    init {
        trackingMap["survey_name"] = surveyName
    }
}
