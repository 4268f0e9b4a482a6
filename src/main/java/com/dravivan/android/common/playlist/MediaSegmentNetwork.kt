/*
 * Gson network model of a playlist segment, converted into the domain MediaSegment by copying its
 * id, title, mediaItemId and duration unchanged.
 */
package com.dravivan.android.common.playlist

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.google.gson.annotations.SerializedName

data class MediaSegmentNetwork(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("mediaItemId") val mediaItemId: Int,
    @SerializedName("duration") val duration: Int
) : DomainMapper<MediaSegment> {
    /**
     * No field is transformed, so renaming or adding a field means editing both classes.
     */
    override fun toDomainObject(): MediaSegment =
        MediaSegment(
            id = id,
            title = title,
            mediaItemId = mediaItemId,
            duration = duration
        )
}
