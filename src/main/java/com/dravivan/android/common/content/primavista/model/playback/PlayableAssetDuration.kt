/*
 * Describes one playable duration of an asset, holding both a millisecond and a minute value. It
 * maps these field for field to its database entity.
 */
package com.dravivan.android.common.content.primavista.model.playback

import com.dravivan.android.contentinfo.room.entity.PlayableAssetDurationDb
import com.dravivan.android.core.common.base.mapper.DatabaseMapper

data class PlayableAssetDuration(
    val durationId: String?,
    val durationInMs: Long,
    val durationInMins: Int,
    val durationLabel: String?
) : DatabaseMapper<PlayableAssetDurationDb> {
    /**
     * Nothing here keeps durationInMs and durationInMins consistent; both are copied as given.
     */
    override fun toDatabaseObject(): PlayableAssetDurationDb =
        PlayableAssetDurationDb(durationId, durationInMs, durationInMins, durationLabel)
}
