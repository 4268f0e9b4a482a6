package com.dravivan.android.community.data.network

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.community.domain.CommunityDiscussion
import com.google.gson.annotations.SerializedName

/**
 * Wire key "createdOn" fills createdAt, so the property can be renamed but the annotation string
 * must stay.
 */
data class CommunityDiscussionNetwork(
    @SerializedName("id") private val id: String,
    @SerializedName("topic") private val topic: String,
    @SerializedName("subtitle") private val subtitle: String?,
    @SerializedName("createdOn") private val createdAt: Long
) : DomainMapper<CommunityDiscussion> {

    /**
     * Only subtitle may be null, and it passes through unchanged.
     */
    override fun toDomainObject(): CommunityDiscussion =
        CommunityDiscussion(
            id = id,
            topic = topic,
            subtitle = subtitle,
            createdAt = createdAt
        )

}
