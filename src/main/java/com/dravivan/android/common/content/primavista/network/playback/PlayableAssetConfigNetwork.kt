package com.dravivan.android.common.content.primavista.network.playback

import com.dravivan.android.common.content.primavista.model.playback.PlayableAssetConfig
import com.dravivan.android.core.common.base.mapper.toDomainObjects
import com.dravivan.android.core.common.content.primavista.InterfaceNetwork
import com.google.gson.annotations.SerializedName

/**
 * Unlike the analytics payload, these keys are camelCase.
 */
data class PlayableAssetConfigNetwork(
    @SerializedName("id")
    val id: String,
    @SerializedName("configurationType")
    val configurationType: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("optionSet")
    val optionSet: List<PlayableAssetConfigOptionNetwork>,
    @SerializedName("defaultValue")
    val defaultValue: String
) : InterfaceNetwork {
    override fun toDomainObject(): PlayableAssetConfig {
        // Each option is converted element by element, so the option order is kept.
        return PlayableAssetConfig(
            id,
            configurationType,
            title,
            optionSet.toDomainObjects(),
            defaultValue
        )
    }
}
