/*
 * Holds one playable-asset configuration option as Gson reads it from JSON, each field bound to
 * its matching key, and converts it to the domain PlayableAssetConfigOption.
 */
package com.dravivan.android.common.content.primavista.network.playback

import com.dravivan.android.common.content.primavista.model.playback.PlayableAssetConfigOption
import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.google.gson.annotations.SerializedName

data class PlayableAssetConfigOptionNetwork(
    @SerializedName("optionValue")
    val optionValue: String,
    @SerializedName("optionTitle")
    val optionTitle: String,
    @SerializedName("optionAccessibilityTitle")
    val optionAccessibilityTitle: String,
    @SerializedName("optionDescription")
    val optionDescription: String?,
    @SerializedName("optionImageMediaId")
    val optionImageMediaId: Int?,
) : DomainMapper<PlayableAssetConfigOption> {
    override fun toDomainObject(): PlayableAssetConfigOption {
        // Arguments go positionally in declared order, so reordering either constructor can
        // silently swap the three String values without a compile error.
        return PlayableAssetConfigOption(
            optionValue,
            optionTitle,
            optionAccessibilityTitle,
            optionDescription,
            optionImageMediaId
        )
    }
}
