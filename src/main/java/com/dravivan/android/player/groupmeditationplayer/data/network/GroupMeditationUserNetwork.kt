package com.dravivan.android.player.groupmeditationplayer.data.network

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.player.groupmeditationplayer.data.network.GroupMeditationUserReaction.HI
import com.dravivan.android.player.groupmeditationplayer.data.network.GroupMeditationUserReaction.LOVE
import com.dravivan.android.player.groupmeditationplayer.data.network.GroupMeditationUserReaction.NONE
import com.dravivan.android.player.groupmeditationplayer.data.network.GroupMeditationUserReaction.SMILE
import com.dravivan.android.player.groupmeditationplayer.data.network.GroupMeditationUserReaction.SUPPORT
import unnamed.GroupMeditationUser
import unnamed.bq6

data class GroupMeditationUserNetwork(
    @field:bq6("userId") val userId: String,
    @field:bq6("name") val name: String,
    @field:bq6("avatarImageId") val avatarImageId: String?,
    @field:bq6("reactionId") val reactionId: String?,
    @field:bq6("updatedAt") val updatedAt: Long,
) : DomainMapper<GroupMeditationUser> {

    /**
     * A null avatarImageId becomes an empty string in the domain object.
     */
    override fun toDomainObject(): GroupMeditationUser {
        return GroupMeditationUser(
            userId = userId,
            name = name,
            avatarImageId = avatarImageId.orEmpty(),
            reaction = when (reactionId) {
                LOVE.id -> LOVE
                SUPPORT.id -> SUPPORT
                SMILE.id -> SMILE
                HI.id -> HI
                else -> NONE
            },
            updatedAt = updatedAt,
        )
    }
}
