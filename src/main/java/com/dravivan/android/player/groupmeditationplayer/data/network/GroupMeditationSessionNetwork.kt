package com.dravivan.android.player.groupmeditationplayer.data.network

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.player.groupmeditationplayer.data.domain.GroupMeditationSession
import com.google.gson.annotations.SerializedName

data class GroupMeditationSessionNetwork(
    @field:SerializedName("eventId") val eventId: String,
    @field:SerializedName("userCount") val userCount: Long,
    @field:SerializedName("users") val users: List<GroupMeditationUserNetwork>,
) : DomainMapper<GroupMeditationSession> {

    /**
     * userCount is taken as sent, not computed from users.size, so the two can disagree.
     */
    override fun toDomainObject(): GroupMeditationSession {
        return GroupMeditationSession(
            userCount = userCount,
            eventId = eventId,
            users = users.map { it.toDomainObject() }
        )
    }
}
