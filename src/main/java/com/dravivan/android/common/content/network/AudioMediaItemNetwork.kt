/*
 * Carries one audio media record parsed by Gson from JSON, keyed by the SerializedName
 * annotations, and converts it to the domain AudioMediaItem.
 */
package com.dravivan.android.common.content.network

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.common.content.domain.AudioMediaItem
import com.google.gson.annotations.SerializedName

data class AudioMediaItemNetwork(
    @SerializedName("id")
    val id: Int,
    @SerializedName("durationInMs")
    val durationInMs: Long,
    @SerializedName("authorId")
    val authorId: Int?,
    @SerializedName("locale")
    val locale: String?,
    @SerializedName("filename")
    val filename: String,
) : DomainMapper<AudioMediaItem> {

    /**
     * Copies each field unchanged, so the nullable authorId and locale pass through as null.
     */
    override fun toDomainObject() = AudioMediaItem(
        id = id,
        durationInMs = durationInMs,
        authorId = authorId,
        locale = locale,
        filename = filename,
    )
}
