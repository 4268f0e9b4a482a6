/*
 * Stores an asset's length in milliseconds and minutes, plus optional id and label.
 */
package com.dravivan.android.contentinfo.room.entity

data class PlayableAssetDurationDb(
    val durationId: String?,
    val durationInMs: Long,
    val durationInMins: Int,
    val durationLabel: String?
)
