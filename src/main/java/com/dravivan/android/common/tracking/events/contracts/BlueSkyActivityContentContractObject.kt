/*
 * Meditation-type content event named "haptic breathing exercise" unless another name is passed;
 * it records the activity type and, only when one is passed, the status.
 */
package com.dravivan.android.common.tracking.events.contracts

import java.util.UUID

class BlueSkyActivityContentContractObject(
    contentName: String = "haptic breathing exercise",
    activityType: ActivityType,
    activityStatus: ActivityStatus? = null
) : ContentContractObject(
    contentName = contentName,
    contentType = ContentType.Meditation.type
) {

    init {
        trackingMap["activity_type"] = activityType.type

        activityStatus?.let {
            trackingMap["activity_status"] = it.status
        }
        // Each instance gets a new random UUID as its hs_event_id.
        trackingMap["hs_event_id"] = UUID.randomUUID().toString()
    }
}
