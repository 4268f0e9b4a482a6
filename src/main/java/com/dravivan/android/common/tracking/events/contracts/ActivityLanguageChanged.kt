package com.dravivan.android.common.tracking.events.contracts

import com.mparticle.MParticle

/**
 * This class is used to track the preference changed
 * @param previousLanguageCode represents the name of the language selected before the event occurred
 * @param newLanguageCode  represents the name of the language selected after the event occurred
 * @param status is an optional param representing the status of of the event when its called
 * @see ActivityContractObject
 */
class ActivityLanguageChanged(
    previousLanguageCode: String,
    newLanguageCode: String,
    status: ActivityStatus? = null
) : ActivityContractObject(
    type = ActivityType.UpdateLanguagePreference,
    status = status,
    mparticleEventType = MParticle.EventType.Other
) {
    init {
        // Both language codes are always written. A null status leaves activity_status out.
        trackingMap.put(PREVIOUS_LANGUAGE, previousLanguageCode)
        trackingMap.put(NEW_LANGUAGE, newLanguageCode)
    }
}
