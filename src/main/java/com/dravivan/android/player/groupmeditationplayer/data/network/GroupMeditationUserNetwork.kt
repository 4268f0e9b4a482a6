/*
 * Gson-parsed user entry that converts to the domain GroupMeditationUser. The payload's nullable
 * avatarImageId and reactionId become a non-null string and a reaction enum, so domain code does
 * not handle nulls for these fields.
 */
package com.dravivan.android.player.groupmeditationplayer.data.network

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.player.groupmeditationplayer.data.network.GroupMeditationUserReaction.HI
import com.dravivan.android.player.groupmeditationplayer.data.network.GroupMeditationUserReaction.LOVE
import com.dravivan.android.player.groupmeditationplayer.data.network.GroupMeditationUserReaction.NONE
import com.dravivan.android.player.groupmeditationplayer.data.network.GroupMeditationUserReaction.SMILE
import com.dravivan.android.player.groupmeditationplayer.data.network.GroupMeditationUserReaction.SUPPORT
import com.dravivan.android.player.groupmeditationplayer.data.domain.GroupMeditationUser
import com.google.gson.annotations.SerializedName

data class GroupMeditationUserNetwork(
    @field:SerializedName("userId") val userId: String,
    @field:SerializedName("name") val name: String,
    @field:SerializedName("avatarImageId") val avatarImageId: String?,
    @field:SerializedName("reactionId") val reactionId: String?,
    @field:SerializedName("updatedAt") val updatedAt: Long,
) : DomainMapper<GroupMeditationUser> {

    /**
     * A null avatarImageId becomes an empty string through orEmpty, while userId, name and
     * updatedAt pass through unchanged.
     */
    override fun toDomainObject(): GroupMeditationUser {
        return GroupMeditationUser(
            userId = userId,
            name = name,
            avatarImageId = avatarImageId.orEmpty(),
            reaction = when (reactionId) {
                // reactionId is compared exactly and case-sensitively with each enum id; null, an
                // unknown value or "love" in lower case all fall through to NONE, as does "NONE"
                // itself.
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
