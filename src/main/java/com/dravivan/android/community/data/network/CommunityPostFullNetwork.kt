package com.dravivan.android.community.data.network

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.community.domain.CommunityPost
import com.google.gson.annotations.SerializedName

data class CommunityPostFullNetwork(
    @SerializedName("id") private val id: String,
    @SerializedName("discussionGroupId") private val discussionGroupId: String,
    @SerializedName("parentId") private val parentPostId: String?,
    @SerializedName("messageBody") private val message: String,
    @SerializedName("author") private val author: CommunityAuthorNetwork,
    @SerializedName("replyInfo") private val replyInfo: CommunityPostReplyInfoNetwork?,
    @SerializedName("createdOn") private val createdAt: Long
) : DomainMapper<CommunityPost> {

    /**
     * author is always mapped, while replyInfo is mapped only when present, so a missing reply
     * summary stays null in the domain post.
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
