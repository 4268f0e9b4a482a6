package com.dravivan.android.community.data.network

import com.dravivan.android.core.common.base.mapper.DomainMapper
import unnamed.CommunityPost
import unnamed.JsonName

/**
 * Wire keys "parentId", "messageBody" and "createdOn" differ from the property names they fill.
 */
data class CommunityPostFullNetwork(
    @JsonName("id") private val id: String,
    @JsonName("discussionGroupId") private val discussionGroupId: String,
    @JsonName("parentId") private val parentPostId: String?,
    @JsonName("messageBody") private val message: String,
    @JsonName("author") private val author: CommunityAuthorNetwork,
    @JsonName("replyInfo") private val replyInfo: CommunityPostReplyInfoNetwork?,
    @JsonName("createdOn") private val createdAt: Long
) : DomainMapper<CommunityPost> {

    /**
     * author is always mapped, but replyInfo is mapped only when present, so a missing block stays
     * null.
     */
    override fun toDomainObject(): CommunityPost =
        CommunityPost(
            id = id,
            discussionGroupId = discussionGroupId,
            parentPostId = parentPostId,
            message = message,
            author = author.toDomainObject(),
            replyInfo = replyInfo?.toDomainObject(),
            createdAt = createdAt
        )

}
