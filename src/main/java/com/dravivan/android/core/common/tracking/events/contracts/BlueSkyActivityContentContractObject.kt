/*
 * Builds a Meditation-typed content contract for a breathing activity; after the base init fills
 * trackingMap, its own init adds the activity type, an optional status and an event id.
 */
package com.dravivan.android.core.common.tracking.events.contracts

import java.util.UUID

class BlueSkyActivityContentContractObject constructor(
    val contentName: String = "haptic breathing exercise",
    val activityType: ActivityType,
    val activityStatus: ActivityStatus? = null
) :
    ContentContractObject(
        contentName = contentName,
        contentType = ContentType.Meditation.type
    ) {
    init {
        trackingMap["activity_type"] = activityType.type
        if (activityStatus != null) trackingMap["activity_status"] = activityStatus.status

        // A fresh random UUID is made per instance, so each contract carries its own id.
        val blueSkyEventId = UUID.randomUUID().toString()
        trackingMap["hs_event_id"] = blueSkyEventId
    }
}
