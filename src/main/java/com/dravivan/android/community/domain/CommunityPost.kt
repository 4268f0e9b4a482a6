/*
 * Plain immutable models for community discussions. A post carries its author, an optional parent
 * id and optional reply info, and CommunityPostList pairs an optional parent post with its
 * replies.
 */
package com.dravivan.android.community.domain

/**
 * Community posts as the app reads them, mapped from the network models of community.data.network.
 */
data class CommunityAuthor(
    val userId: String,
    val name: String,
    val avatarImageId: String
)

data class CommunityPostShort(
    val id: String,
    val message: String,
    val author: CommunityAuthor
)

/**
 * highlighted is nullable, so reply info can carry a count without a preview reply.
 */
data class CommunityPostReplyInfo(
    val count: Int,
    val highlighted: CommunityPostShort?
)

data class CommunityPost(
    val id: String,
    val discussionGroupId: String,
    val parentPostId: String?,
    val message: String,
    val author: CommunityAuthor,
    val replyInfo: CommunityPostReplyInfo?,
    val createdAt: Long
)

data class CommunityPostList(
    val parentPost: CommunityPost?,
    val replies: List<CommunityPost>
)

data class CommunityDiscussion(
    val id: String,
    val topic: String,
    val subtitle: String?,
    val createdAt: Long
)
