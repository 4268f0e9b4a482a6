/*
 * Carries two flags from a playback response that say whether playing an asset should add to the
 * minutes meditated and to the run streak, and copies both one-to-one into
 * PlayableAssetStatistics.
 */
package com.dravivan.android.common.content.primavista.network.playback

import com.dravivan.android.common.content.primavista.model.playback.PlayableAssetStatistics
import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.google.gson.annotations.SerializedName

data class PlayableAssetStatisticsNetwork(
    @SerializedName("incrementMinutesMeditated")
    val incrementMinutesMeditated: Boolean,
    @SerializedName("incrementRunstreak")
    val incrementRunstreak: Boolean
) : DomainMapper<PlayableAssetStatistics> {
    override fun toDomainObject() = PlayableAssetStatistics(
        incrementMinutesMeditated = incrementMinutesMeditated,
        incrementRunstreak = incrementRunstreak
    )
}
