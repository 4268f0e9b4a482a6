/*
 * Summarizes the replies to a post as a count plus an optional highlighted short post, and maps it
 * into a CommunityPostReplyInfo.
 */
package com.dravivan.android.community.data.network

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.community.domain.CommunityPostReplyInfo
import com.google.gson.annotations.SerializedName

data class CommunityPostReplyInfoNetwork(
    @SerializedName("count") private val count: Int,
    @SerializedName("highlighted") private val highlighted: CommunityPostShortNetwork?
): DomainMapper<CommunityPostReplyInfo> {

    /**
     * count is copied as it is, and highlighted is mapped only when present.
     */
    override fun toDomainObject(): CommunityPostReplyInfo =
        CommunityPostReplyInfo(
            count = count,
            highlighted = highlighted?.toDomainObject()
        )

}
