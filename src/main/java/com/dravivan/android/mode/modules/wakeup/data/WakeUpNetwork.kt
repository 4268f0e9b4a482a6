package com.dravivan.android.mode.modules.wakeup.data

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.google.gson.annotations.SerializedName

/**
 * The wake up of the day as the daily-shot service sends it.
 */
data class WakeUpNetwork(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String,
    @SerializedName("description") val description: String,
    @SerializedName("previewMedia") val previewMedia: PreviewMediaNetwork,
    @SerializedName("videoSegments") val videoSegments: List<VideoSegmentNetwork>,
    @SerializedName("contentfulSlug") val contentfulSlug: String?
) : DomainMapper<WakeUp> {
    /**
     * MediaType.valueOf throws IllegalArgumentException when previewMediaType is not exactly the
     * name of a MediaType constant.
     */
    override fun toDomainObject() = WakeUp(
        id = id,
        title = title,
        subtitle = subtitle,
        description = description,
        previewMediaId = previewMedia.previewMediaId,
        previewMediaType = MediaType.valueOf(previewMedia.previewMediaType),
        videoSegments = videoSegments.map { it.toDomainObject() },
        contentfulSlug = contentfulSlug
    )
}
