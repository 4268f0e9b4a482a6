/*
 * Gson network model of a playlist and its segments, which the repository turns into the domain
 * Playlist.
 */
package com.dravivan.android.common.playlist

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.core.common.base.mapper.toDomainObjects
import com.google.gson.annotations.SerializedName

data class PlaylistNetwork(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("orientation") val orientation: String,
    @SerializedName("segments") val segments: List<MediaSegmentNetwork>,
    @SerializedName("trackingTitle") val trackingTitle: String
) : DomainMapper<Playlist> {
    override fun toDomainObject(): Playlist =
        Playlist(
            contentName = title,
            orientation = orientation,
            segments = segments.toDomainObjects(),
            trackingName = trackingTitle
        )
}
