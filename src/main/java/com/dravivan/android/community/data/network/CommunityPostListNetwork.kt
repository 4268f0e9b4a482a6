package com.dravivan.android.community.data.network

import com.dravivan.android.core.common.base.mapper.DomainMapper
import unnamed.CommunityPostList
import unnamed.JsonName

data class CommunityPostListNetwork(
    @JsonName("parentPost") private val parentPost: CommunityPostFullNetwork?,
    @JsonName("replies") private val replies: List<CommunityPostFullNetwork>
) : DomainMapper<CommunityPostList> {

    /**
     * A null parentPost still yields mapped replies, and an empty replies list maps to an empty
     * list.
     */
    override fun toDomainObject(): CommunityPostList =
        CommunityPostList(
            parentPost = parentPost?.toDomainObject(),
            replies = replies.map { it.toDomainObject() }
        )

}
