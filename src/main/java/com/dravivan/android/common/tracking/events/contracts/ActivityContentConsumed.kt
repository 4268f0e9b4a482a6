/*
 * Builds a content-consumption event. The type, the caller's status and additionalInfo go to
 * ActivityContractObject, whose init fills trackingMap first; this init then adds the playback
 * fields.
 */
package com.dravivan.android.common.tracking.events.contracts

import com.mparticle.MParticle

class ActivityContentConsumed(
    status: ActivityStatus,
    contentPercent: String? = null,
    contentProgress: String,
    contentStartTime: String? = null,
    recommendationSource: String? = null,
    totalMeditationCount: String? = null,
    additionalInfo: Map<String, String>,
) : ActivityContractObject(
    type = ActivityType.ContentConsumed,
    status = status,
    mparticleEventType = MParticle.EventType.UserContent,
    additionalInfo = additionalInfo
) {

    init {
        contentPercent?.let {
            trackingMap.put("content_percentage_consumed", it)
        }
        // Written after the base init's putAll, so a "playback_ms" entry in additionalInfo is
        // overwritten by contentProgress. Optional fields are added only when non-null.
        trackingMap.put("playback_ms", contentProgress)
        contentStartTime?.let {
            trackingMap.put(CONTENT_START_TIME, it)
        }
        recommendationSource?.let {
            trackingMap.put(RECOMMENDATION_SOURCE, it)
        }
        totalMeditationCount?.let {
            trackingMap.put(MEDITATIONS_TOTAL, it)
        }
    }
}
