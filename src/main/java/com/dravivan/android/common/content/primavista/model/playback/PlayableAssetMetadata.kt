/*
 * Wraps an optional track type for an asset and maps it to its database entity.
 */
package com.dravivan.android.common.content.primavista.model.playback

import com.dravivan.android.contentinfo.room.entity.PlayableAssetMetadataDb
import com.dravivan.android.core.common.base.mapper.DatabaseMapper

data class PlayableAssetMetadata(val trackType: TrackType?) : DatabaseMapper<PlayableAssetMetadataDb> {
    /**
     * Stores trackType's name as a string, or null when trackType is null.
     */
    override fun toDatabaseObject(): PlayableAssetMetadataDb = PlayableAssetMetadataDb(trackType?.name)
}
