/*
 * Records a notification permission change, picking the activity type from the permission flag and
 * adding the screen view source.
 */
package com.dravivan.android.core.common.tracking.events.contracts

import com.mparticle.MParticle

class ActivitySystemSettingUpdated(
    isNotificationPermissionGiven: Boolean,
    screenviewSource: String
) : ActivityContractObject(
    type = if (isNotificationPermissionGiven) ActivityType.NotificationsAuthorized else ActivityType.NotificationsDenied,
    mparticleEventType = MParticle.EventType.Other
) {
    init {
        trackingMap["screen_view_source"] = screenviewSource
    }
}
