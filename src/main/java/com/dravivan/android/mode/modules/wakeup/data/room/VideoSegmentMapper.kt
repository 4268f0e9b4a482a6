/*
 * Converts stored video segment rows into domain VideoSegment objects and leaves out the wakeUpId
 * link.
 */
package com.dravivan.android.mode.modules.wakeup.data.room

import com.dravivan.android.mode.modules.wakeup.data.VideoSegment

class VideoSegmentMapper {
    fun toDomainObject(from: VideoSegmentDb): VideoSegment =
        VideoSegment(from.id, from.title, from.videoMediaId, from.videoDurationInMs)
}
