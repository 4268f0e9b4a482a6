package com.dravivan.android.community.data.network

import unnamed.JsonName

/**
 * Outgoing body with no domain mapping; "parentId" and "messageBody" fill parentPostId and
 * message.
 */
data class CommunityPostBodyNetwork(
    @JsonName("userId") private val userId: String,
    @JsonName("userName") private val userName: String,
    @JsonName("discussionGroupId") private val discussionGroupId: String,
    @JsonName("parentId") private val parentPostId: String?,
    @JsonName("messageBody") private val message: String
)
