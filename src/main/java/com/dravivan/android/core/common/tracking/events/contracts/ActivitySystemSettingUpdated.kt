package com.dravivan.android.core.common.tracking.events.contracts

import com.mparticle.MParticle

class ActivitySystemSettingUpdated(
    isNotificationPermissionGiven: Boolean,
    screenviewSource: String
) : ActivityContractObject(
    activityType = if (isNotificationPermissionGiven) ActivityType.NotificationsAuthorized else ActivityType.NotificationsDenied,
    eventType = MParticle.EventType.Other
) {
    init {
        trackingMap["screen_view_source"] = screenviewSource
    }
}
