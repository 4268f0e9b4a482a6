/*
 * Pairs an event id with a user count and the list of participants.
 */
package com.dravivan.android.mode.modules.groupmeditation.data.models

/**
 * userCount is stored apart from users, so the two can hold different counts.
 */
data class GroupMeditationSession (
    val eventId: String,
    val userCount: Int,
    val users: List<GroupMeditationUser>
)
