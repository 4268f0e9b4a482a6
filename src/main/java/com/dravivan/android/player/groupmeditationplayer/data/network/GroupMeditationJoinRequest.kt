/*
 * Request body for joining a group meditation session, written by Gson under the annotated keys;
 * reactionId defaults to null, which Gson's default settings leave out.
 */
package com.dravivan.android.player.groupmeditationplayer.data.network

import com.google.gson.annotations.SerializedName

data class GroupMeditationJoinRequest(
    @field:SerializedName("userId") val userId: String,
    @field:SerializedName("name") val name: String,
    @field:SerializedName("avatarImageId") val avatarImageId: String,
    @field:SerializedName("reactionId") val reactionId: String? = null,
)
