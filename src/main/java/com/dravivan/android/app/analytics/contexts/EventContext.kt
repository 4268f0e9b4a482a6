package com.dravivan.android.app.analytics.contexts

import com.dravivan.android.app.analytics.EventAttributes

/** The content an event is about: activity, activity group, session and a name or collection. */
class EventContext(
    val activityId: String?,
    val activityGroupId: String?,
    val sessionId: String?,
    val contextLabel: String?,
) : EventAttributes {
    override fun toAttributes(): Map<String, String?> = mapOf(
        "activity_id" to activityId,
        "activity_group_id" to activityGroupId,
        "session_id" to sessionId,
        "context_label" to contextLabel,
    )
}
