/*
 * Carries two flags saying whether an engagement should increment minutes meditated and the run
 * streak. It maps them to their database entity.
 */
package com.dravivan.android.common.content.primavista.model.playback

import com.dravivan.android.contentinfo.room.entity.PlayableAssetStatisticsDb
import com.dravivan.android.core.common.base.mapper.DatabaseMapper

data class PlayableAssetStatistics(
    val incrementMinutesMeditated: Boolean,
    val incrementRunstreak: Boolean
) : DatabaseMapper<PlayableAssetStatisticsDb> {
    /**
     * Both flags are copied in declaration order.
     */
    override fun toDatabaseObject(): PlayableAssetStatisticsDb =
        PlayableAssetStatisticsDb(incrementMinutesMeditated, incrementRunstreak)
}
