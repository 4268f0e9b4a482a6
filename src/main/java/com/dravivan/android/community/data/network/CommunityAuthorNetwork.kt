package com.dravivan.android.community.data.network

import com.dravivan.android.core.common.base.mapper.DomainMapper
import unnamed.CommunityAuthor
import unnamed.JsonName

data class CommunityAuthorNetwork(
    @JsonName("userId") private val userId: String,
    @JsonName("name") private val name: String,
    @JsonName("avatarImageId") private val avatarImageId: String
): DomainMapper<CommunityAuthor> {

    override fun toDomainObject(): CommunityAuthor =
        CommunityAuthor(
            userId = userId,
            name = name,
            avatarImageId = avatarImageId
        )
}
