/*
 * Builds a content-consumption event for whatever status the caller gives, sent as mParticle
 * UserContent. The parent writes activity type, status and additionalInfo first, and then this
 * init adds the playback fields. Any of these keys that also appear in additionalInfo are replaced
 * by the values written here.
 */
package com.dravivan.android.core.common.tracking.events.contracts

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
        with(trackingMap) {
            contentPercent?.let { put("content_percentage_consumed", it) }
            // playback_ms is always written, unlike the optional fields around it, which are
            // skipped when null.
            put("playback_ms", contentProgress)
            contentStartTime?.let { put("content_start_time", it) }
            recommendationSource?.let { put("recommendation_source", it) }

            totalMeditationCount?.let { put("meditations_total", it) }
        }
    }
}
