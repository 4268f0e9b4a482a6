package com.dravivan.android.common.content.primavista.network.playback

import com.dravivan.android.common.content.primavista.model.playback.ContentEngagementMetadata
import com.dravivan.android.core.common.base.mapper.DomainMapper

import unnamed.JsonFieldName

data class ContentEngagementMetadataNetwork(
    @field:JsonFieldName("activityVariationId") val activityVariationId: Int,
    @field:JsonFieldName("activityId") val activityId: Int,
    @field:JsonFieldName("activityGroupId") val activityGroupId: Int,
    @field:JsonFieldName("durationMinutes") val durationMinutes: Int
) : DomainMapper<ContentEngagementMetadata> {
    /**
     * All four fields are non-null Ints without defaults. They pass through in the same order,
     * with no conversion or fallback.
     */
    override fun toDomainObject(): ContentEngagementMetadata =
        ContentEngagementMetadata(activityVariationId, activityId, activityGroupId, durationMinutes)
}
