/*
 * Holds a reduced post with only an id, a message and an author. CommunityPostReplyInfoNetwork
 * uses it as the highlighted reply, and it maps to a CommunityPostShort.
 */
package com.dravivan.android.community.data.network

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.community.domain.CommunityPostShort
import com.google.gson.annotations.SerializedName

data class CommunityPostShortNetwork(
    @SerializedName("id") private val id: String,
    @SerializedName("messageBody") private val message: String,
    @SerializedName("author") private val author: CommunityAuthorNetwork
) : DomainMapper<CommunityPostShort> {

    override fun toDomainObject(): CommunityPostShort =
        CommunityPostShort(
            id = id,
            message = message,
            author = author.toDomainObject()
        )

}
