/*
 * Language-preference change event storing the previous_language and new_language codes. Status is
 * optional, and when it is null no activity_status key is written.
 */
package com.dravivan.android.core.common.tracking.events.contracts

import com.mparticle.MParticle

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
        with(trackingMap) {
            put("previous_language", previousLanguageCode)
            put("new_language", newLanguageCode)
        }
    }
}
