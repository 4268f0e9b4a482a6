/*
 * Holds playback analytics fields in stored form and converts them, field for field, into the
 * PlayableAssetAnalytics domain model.
 */
package com.dravivan.android.contentinfo.playback

import com.dravivan.android.common.base.mapper.DomainMapper
import com.dravivan.android.common.content.primavista.model.playback.PlayableAssetAnalytics

data class PlayableAssetAnalyticsDb(
    val contentDuration: Long,
    val contentId: Int,
    val contentType: String,
    val playlistId: Int,
    val topicName: String
): DomainMapper<PlayableAssetAnalytics> {
    /**
     * Copies each property unchanged by name; no value is checked, defaulted or converted.
     */
    override fun toDomainObject(): PlayableAssetAnalytics {
        return PlayableAssetAnalytics(
            contentDuration = contentDuration,
            contentId = contentId,
            contentType = contentType,
            playlistId = playlistId,
            topicName = topicName
        )
    }

}
