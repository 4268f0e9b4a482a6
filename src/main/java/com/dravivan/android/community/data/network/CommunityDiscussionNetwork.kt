package com.dravivan.android.community.data.network

import com.dravivan.android.core.common.base.mapper.DomainMapper
import unnamed.CommunityDiscussion
import unnamed.JsonName

/**
 * Wire key "createdOn" fills createdAt, so the property can be renamed but the annotation string
 * must stay.
 */
data class CommunityDiscussionNetwork(
    @JsonName("id") private val id: String,
    @JsonName("topic") private val topic: String,
    @JsonName("subtitle") private val subtitle: String?,
    @JsonName("createdOn") private val createdAt: Long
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
