package com.dravivan.android.mode.modules.wakeup.data

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.google.gson.annotations.SerializedName

data class VideoSegmentNetwork(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("videoMediaId") val videoMediaId: Int,
    @SerializedName("videoDurationInMs") val videoDurationInMs: Int
) : DomainMapper<VideoSegment> {
    /**
     * The network shape has no playableAssetId, so the domain object keeps its default of null.
     */
    override fun toDomainObject() =
        VideoSegment(
            id = id,
            title = title,
            videoMediaId = videoMediaId,
            videoDurationInMs = videoDurationInMs
        )
}
