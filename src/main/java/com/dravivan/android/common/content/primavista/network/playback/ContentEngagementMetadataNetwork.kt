/*
 * Carries the activity identifiers and session length read from JSON. It maps them onto
 * ContentEngagementMetadata through the DomainMapper contract, unlike the other network classes
 * here, which use InterfaceNetwork.
 */
package com.dravivan.android.common.content.primavista.network.playback

import com.dravivan.android.common.content.primavista.model.playback.ContentEngagementMetadata
import com.dravivan.android.core.common.base.mapper.DomainMapper

import com.google.gson.annotations.SerializedName

data class ContentEngagementMetadataNetwork(
    @field:SerializedName("activityVariationId") val activityVariationId: Int,
    @field:SerializedName("activityId") val activityId: Int,
    @field:SerializedName("activityGroupId") val activityGroupId: Int,
    @field:SerializedName("durationMinutes") val durationMinutes: Int
) : DomainMapper<ContentEngagementMetadata> {
    /**
     * Arguments are passed by position, so reordering either class's Int parameters would silently
     * swap identifiers.
     */
    override fun toDomainObject(): ContentEngagementMetadata =
        ContentEngagementMetadata(activityVariationId, activityId, activityGroupId, durationMinutes)
}
