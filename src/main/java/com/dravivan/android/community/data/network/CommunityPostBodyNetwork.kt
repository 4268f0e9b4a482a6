/*
 * Groups a user id and name, a discussion group id, an optional parent post id and message text
 * under JSON keys, and maps to no domain type.
 */
package com.dravivan.android.community.data.network

import com.google.gson.annotations.SerializedName

data class CommunityPostBodyNetwork(
    @SerializedName("userId") private val userId: String,
    @SerializedName("userName") private val userName: String,
    @SerializedName("discussionGroupId") private val discussionGroupId: String,
    @SerializedName("parentId") private val parentPostId: String?,
    @SerializedName("messageBody") private val message: String
)
