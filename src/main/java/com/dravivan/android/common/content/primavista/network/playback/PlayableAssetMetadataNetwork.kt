/*
 * Maps an optional track-type string from JSON to the TrackType enum.
 */
package com.dravivan.android.common.content.primavista.network.playback

import com.dravivan.android.common.content.primavista.model.playback.PlayableAssetMetadata
import com.dravivan.android.common.content.primavista.model.playback.TrackType
import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.google.gson.annotations.SerializedName

data class PlayableAssetMetadataNetwork(
    @SerializedName("trackType")
    val trackType: String?,
) : DomainMapper<PlayableAssetMetadata> {
    override fun toDomainObject(): PlayableAssetMetadata {
        // A null trackType gives null. Any other string must exactly match an enum constant name,
        // case included, or valueOf throws IllegalArgumentException.
        return PlayableAssetMetadata(trackType?.let { TrackType.valueOf(it) })
    }
}
