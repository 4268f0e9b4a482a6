/*
 * Holds two stored playback statistics flags and copies them, in the same order and unchanged,
 * into the domain PlayableAssetStatistics object.
 */
package com.dravivan.android.contentinfo.playback

import com.dravivan.android.common.base.mapper.DomainMapper
import com.dravivan.android.common.content.primavista.model.playback.PlayableAssetStatistics

data class PlayableAssetStatisticsDb(
    val incrementMinutesMeditated: Boolean,
    val incrementRunstreak: Boolean
) : DomainMapper<PlayableAssetStatistics> {
    /**
     * Builds a new domain object on each call, so any changes made to it later never reach this
     * row.
     */
    override fun toDomainObject(): PlayableAssetStatistics {
        return PlayableAssetStatistics(
            incrementMinutesMeditated,
            incrementRunstreak
        )
    }
}
