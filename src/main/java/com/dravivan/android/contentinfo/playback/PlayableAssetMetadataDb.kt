/*
 * Wraps a single track type string and maps it directly into the PlayableAssetMetadata domain
 * model by position.
 */
package com.dravivan.android.contentinfo.playback

import com.dravivan.android.common.base.mapper.DomainMapper
import com.dravivan.android.common.content.primavista.model.playback.PlayableAssetMetadata

data class PlayableAssetMetadataDb(
    val trackType: String
): DomainMapper<PlayableAssetMetadata> {

    override fun toDomainObject(): PlayableAssetMetadata {
        return PlayableAssetMetadata(trackType)
    }

}
