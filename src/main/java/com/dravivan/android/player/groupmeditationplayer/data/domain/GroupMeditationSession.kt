package com.dravivan.android.player.groupmeditationplayer.data.domain

/**
 * A live group meditation as the server reports it: its event, how many joined and who.
 */
data class GroupMeditationSession(
    val eventId: String,
    val userCount: Long,
    val users: List<GroupMeditationUser>,
)
