package com.dravivan.android.community.data.network

import unnamed.JsonName

/**
 * Outgoing body whose wire key is lowercase "username", unlike "userName" in posts.
 */
data class CommunityUserBodyNetwork(
    @JsonName("userId") private val userId: String,
    @JsonName("username") private val userName: String
)
