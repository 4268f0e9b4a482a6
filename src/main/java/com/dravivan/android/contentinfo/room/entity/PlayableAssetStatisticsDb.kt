/*
 * Pairs two boolean flags, incrementMinutesMeditated and incrementRunstreak, as one immutable
 * value.
 */
package com.dravivan.android.contentinfo.room.entity

data class PlayableAssetStatisticsDb(
    val incrementMinutesMeditated: Boolean,
    val incrementRunstreak: Boolean
)
