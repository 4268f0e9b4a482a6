package com.dravivan.android.mode.modules.wakeup.data

import com.dravivan.android.mode.modules.wakeup.data.room.VideoSegmentDb
import com.dravivan.android.mode.modules.wakeup.data.room.VideoSegmentMapper
import com.dravivan.android.mode.modules.wakeup.data.room.WakeUpBodyDb
import com.dravivan.android.mode.modules.wakeup.data.room.WakeUpDb
import java.util.Date

class WakeUpMapper(
    private val videoSegmentMapper: VideoSegmentMapper
) {
    /**
     * The stored body takes previewMediaUrl from this argument, not from the WakeUp.
     */
    fun networkToDb(wakeUpNetwork: WakeUpNetwork, previewMediaUrl: String) =
        domainToDb(wakeUpNetwork.toDomainObject(), previewMediaUrl)

    /**
     * MediaType.valueOf throws IllegalArgumentException if the stored type text is not an exact
     * MediaType name. domainToDb writes the enum's name, so values saved here round-trip.
     */
    fun toDomainObject(wakeUpDb: WakeUpDb) = WakeUp(
        wakeUpDb.wakeUpBodyDb.id,
        wakeUpDb.wakeUpBodyDb.title,
        wakeUpDb.wakeUpBodyDb.subtitle,
        wakeUpDb.wakeUpBodyDb.description,
        wakeUpDb.wakeUpBodyDb.previewMediaId,
        MediaType.valueOf(wakeUpDb.wakeUpBodyDb.previewMediaType),
        wakeUpDb.videoSegmentsDb.map { videoSegmentMapper.toDomainObject(it) },
        wakeUpDb.wakeUpBodyDb.previewMediaUrl,
        wakeUpDb.wakeUpBodyDb.contentfulSlug
    )

    /**
     * timeStamp is set to the current time on each call, so saving again refreshes it.
     */
    private fun domainToDb(wakeUp: WakeUp, previewMediaUrl: String) = WakeUpDb(
        WakeUpBodyDb(
            wakeUp.id,
            wakeUp.title,
            wakeUp.subtitle,
            wakeUp.description,
            wakeUp.previewMediaId,
            wakeUp.previewMediaType.name,
            previewMediaUrl,
            timeStamp = Date(),
            contentfulSlug = wakeUp.contentfulSlug
        ),
        wakeUp.videoSegments.map {
            // Each segment row is given the parent wake-up's id as its last argument, and
            // playableAssetId is not passed.
            VideoSegmentDb(
                it.id,
                it.title,
                it.videoMediaId,
                it.videoDurationInMs,
                wakeUp.id
            )
        }
    )
}
