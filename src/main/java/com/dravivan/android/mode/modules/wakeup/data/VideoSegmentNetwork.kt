package com.dravivan.android.mode.modules.wakeup.data

import com.dravivan.android.core.common.base.mapper.DomainMapper
import unnamed.bq6

data class VideoSegmentNetwork(
    @bq6("id") val id: Int,
    @bq6("title") val title: String,
    @bq6("videoMediaId") val videoMediaId: Int,
    @bq6("videoDurationInMs") val videoDurationInMs: Int
) : DomainMapper<VideoSegment> {
    /**
     * playableAssetId is never set from network data, so it stays null on segments built here.
     */
    override fun toDomainObject() =
        VideoSegment(
            id = id,
            title = title,
            videoMediaId = videoMediaId,
            videoDurationInMs = videoDurationInMs
        )
}
