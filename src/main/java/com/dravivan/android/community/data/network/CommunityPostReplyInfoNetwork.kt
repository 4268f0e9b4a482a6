package com.dravivan.android.community.data.network

import com.dravivan.android.core.common.base.mapper.DomainMapper
import unnamed.CommunityPostReplyInfo
import unnamed.JsonName

data class CommunityPostReplyInfoNetwork(
    @JsonName("count") private val count: Int,
    @JsonName("highlighted") private val highlighted: CommunityPostShortNetwork?
): DomainMapper<CommunityPostReplyInfo> {

    /**
     * count is copied as sent, and highlighted may be null whatever count says.
     */
    override fun toDomainObject(): CommunityPostReplyInfo =
        CommunityPostReplyInfo(
            count = count,
            highlighted = highlighted?.toDomainObject()
        )

}
