/*
 * Wraps an optional parent post and its list of replies, and maps both into a CommunityPostList.
 */
package com.dravivan.android.community.data.network

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.community.domain.CommunityPostList
import com.google.gson.annotations.SerializedName

data class CommunityPostListNetwork(
    @SerializedName("parentPost") private val parentPost: CommunityPostFullNetwork?,
    @SerializedName("replies") private val replies: List<CommunityPostFullNetwork>
) : DomainMapper<CommunityPostList> {

    /**
     * Replies keep their JSON order, an empty list maps to an empty list, and a missing parent
     * stays null.
     */
    override fun toDomainObject(): CommunityPostList =
        CommunityPostList(
            parentPost = parentPost?.toDomainObject(),
            replies = replies.map { it.toDomainObject() }
        )

}
