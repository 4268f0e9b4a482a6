package com.dravivan.android.community.data.network

import com.dravivan.android.core.common.base.mapper.DomainMapper
import unnamed.CommunityPostShort
import unnamed.JsonName

/**
 * Compact post with no parent, replies or timestamp; "messageBody" fills message, and author is
 * never null.
 */
data class CommunityPostShortNetwork(
    @JsonName("id") private val id: String,
    @JsonName("messageBody") private val message: String,
    @JsonName("author") private val author: CommunityAuthorNetwork
) : DomainMapper<CommunityPostShort> {

    override fun toDomainObject(): CommunityPostShort =
        CommunityPostShort(
            id = id,
            message = message,
            author = author.toDomainObject()
        )

}
