package com.dravivan.android.player.groupmeditationplayer.data.network

import unnamed.bq6

data class GroupMeditationJoinRequest(
    @field:bq6("userId") val userId: String,
    @field:bq6("name") val name: String,
    @field:bq6("avatarImageId") val avatarImageId: String,
    @field:bq6("reactionId") val reactionId: String? = null,
)
