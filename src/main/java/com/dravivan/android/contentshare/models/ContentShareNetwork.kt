package com.dravivan.android.contentshare.models

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.core.common.content.mapper.ContentType

import com.google.gson.annotations.SerializedName

data class ContentShareNetwork(
    @field:SerializedName("contentId") private val contentId: String?,
    @field:SerializedName("locale") private val locale: String?,
    @field:SerializedName("landingPageUrl") private val landingPageUrl: String?,
    @field:SerializedName("advocateFirstName") private val advocateFirstName: String?,
    @field:SerializedName("contentTitle") private val contentTitle: String?,
    @field:SerializedName("contentType") private val contentType: String?
) : DomainMapper<ContentShareMetadata> {
    /**
     * Missing fields fall back to 0 or an empty string instead of failing. A present contentId
     * must be numeric, because toInt throws on "abc". shareId is always null here.
     */
    override fun toDomainObject() =
        ContentShareMetadata(
            contentId = contentId?.toInt() ?: 0,
            locale = locale ?: "",
            landingPageUrl = landingPageUrl ?: "",
            advocateFirstName = advocateFirstName ?: "",
            contentTitle = contentTitle ?: "",
            contentType = ContentType.fromString(contentType ?: ""),
            shareId = null
        )
}
