package com.dravivan.android.common.content.database.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.common.content.domain.AudioMediaItem

/**
 * Database representation of a [AudioMediaItem].
 *
 * @see DomainMapper Maps to [AudioMediaItem].
 * @see AudioMediaItem
 *
 * @param id ID (`identifier`) of the audio media item.
 * @param durationInMs Duration of the item measured in milliseconds.
 * @param authorId Author of the audio item.
 * @param locale Locale of the audio item.
 * @param filename Filename of the audio item.
 */
@Entity(indices = [Index(value = ["id"], unique = true)])
data class AudioMediaItemDb(
    @PrimaryKey val id: Int,
    val durationInMs: Long,
    val authorId: Int?,
    val locale: String?,
    val filename: String
) : DomainMapper<AudioMediaItem> {
    /**
     * Copies each column one to one, with durationInMs left in milliseconds. A null authorId or
     * locale passes through to the domain object unchanged.
     */
    override fun toDomainObject() =
        AudioMediaItem(
            id = id,
            durationInMs = durationInMs,
            authorId = authorId,
            locale = locale,
            filename = filename
        )
}
