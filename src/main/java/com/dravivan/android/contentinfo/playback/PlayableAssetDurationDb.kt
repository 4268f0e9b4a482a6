/*
 * Carries a playable asset's duration in stored form and maps it one-to-one to
 * PlayableAssetDuration.
 */
package com.dravivan.android.contentinfo.playback

import com.dravivan.android.common.base.mapper.DomainMapper
import com.dravivan.android.common.content.primavista.model.playback.PlayableAssetDuration

data class PlayableAssetDurationDb(
    val durationId: String?,
    val durationInMs: Long,
    val durationInMins: Int,
    val durationLabel: String?
): DomainMapper<PlayableAssetDuration> {
    /**
     * The id and label may be null and stay null; milliseconds and minutes are copied as given,
     * with no check that they agree.
     */
    override fun toDomainObject(): PlayableAssetDuration {
        return PlayableAssetDuration(
            durationId = durationId,
            durationInMs = durationInMs,
            durationInMins = durationInMins,
            durationLabel = durationLabel
        )
    }

}
