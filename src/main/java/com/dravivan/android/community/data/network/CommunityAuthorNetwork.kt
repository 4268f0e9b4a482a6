package com.dravivan.android.community.data.network

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.community.domain.CommunityAuthor
import com.google.gson.annotations.SerializedName

data class CommunityAuthorNetwork(
    @SerializedName("userId") private val userId: String,
    @SerializedName("name") private val name: String,
    @SerializedName("avatarImageId") private val avatarImageId: String
): DomainMapper<CommunityAuthor> {

    /**
     * Full and short post models both map their nested author through this method.
     */
    override fun toDomainObject(): CommunityAuthor =
        CommunityAuthor(
            userId = userId,
            name = name,
            avatarImageId = avatarImageId
        )
}
