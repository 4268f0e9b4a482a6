/*
 * Survey start event: a Survey activity with Start status that also records the survey name.
 */
package com.dravivan.android.common.tracking.events.contracts

import com.mparticle.MParticle

class ActivityStartSurvey(
    val surveyName: String
) : ActivityContractObject(ActivityType.Survey, ActivityStatus.Start, MParticle.EventType.Other) {

    init {
        trackingMap["survey_name"] = surveyName
    }
}
