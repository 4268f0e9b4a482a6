package com.dravivan.android.player.groupmeditationplayer.data.domain

import com.dravivan.android.player.groupmeditationplayer.data.network.GroupMeditationUserReaction

/**
 * One participant of a group meditation. id and timestamp are the names the reactions list reads.
 */
data class GroupMeditationUser(
    val userId: String,
    val name: String,
    val avatarImageId: String,
    val reaction: GroupMeditationUserReaction = GroupMeditationUserReaction.NONE,
    val updatedAt: Long = 0L,
) {
    val id: String get() = userId
    val timestamp: Long get() = updatedAt
}
