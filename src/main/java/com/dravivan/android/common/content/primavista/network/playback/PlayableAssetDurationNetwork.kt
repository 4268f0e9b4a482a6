/*
 * Holds a duration in milliseconds and in whole minutes, plus an optional id and label, as Gson
 * reads them, and copies them unchanged into the domain PlayableAssetDuration.
 */
package com.dravivan.android.common.content.primavista.network.playback

import com.dravivan.android.common.content.primavista.model.playback.PlayableAssetDuration
import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.google.gson.annotations.SerializedName

data class PlayableAssetDurationNetwork(
    @SerializedName("durationId")
    val durationId: String?,
    @SerializedName("durationInMs")
    val durationInMs: Long,
    @SerializedName("durationInMins")
    val durationInMins: Int,
    @SerializedName("durationLabel")
    val durationLabel: String?
) : DomainMapper<PlayableAssetDuration> {
    override fun toDomainObject(): PlayableAssetDuration {
        // Nothing checks durationInMs against durationInMins; both values are forwarded as
        // received.
        return PlayableAssetDuration(
            durationId,
            durationInMs,
            durationInMins,
            durationLabel
        )
    }
}
