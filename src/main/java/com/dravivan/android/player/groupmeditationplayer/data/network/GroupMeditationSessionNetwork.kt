package com.dravivan.android.player.groupmeditationplayer.data.network

import com.dravivan.android.core.common.base.mapper.DomainMapper
import unnamed.GroupMeditationSession
import unnamed.bq6

data class GroupMeditationSessionNetwork(
    @field:bq6("eventId") val eventId: String,
    @field:bq6("userCount") val userCount: Long,
    @field:bq6("users") val users: List<GroupMeditationUserNetwork>,
) : DomainMapper<GroupMeditationSession> {

    /**
     * userCount is copied as received, not derived from users.size, so the two can differ.
     */
    override fun toDomainObject(): GroupMeditationSession {
        return GroupMeditationSession(
            userCount = userCount,
            eventId = eventId,
            users = users.map { it.toDomainObject() }
        )
    }
}
