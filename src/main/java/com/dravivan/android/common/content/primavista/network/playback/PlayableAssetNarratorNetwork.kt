/*
 * Holds a narrator's id, names, title and bio as Gson decodes them, and copies each value into the
 * domain PlayableAssetNarrator.
 */
package com.dravivan.android.common.content.primavista.network.playback

import com.dravivan.android.common.content.primavista.model.playback.PlayableAssetNarrator
import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.google.gson.annotations.SerializedName

data class PlayableAssetNarratorNetwork(
    @SerializedName("id")
    val id: Int,
    @SerializedName("displayName")
    val displayName: String,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("bio")
    val bio: String
) : DomainMapper<PlayableAssetNarrator> {
    override fun toDomainObject(): PlayableAssetNarrator {
        // All six fields are non-null and are passed positionally. displayName is passed as
        // received, not built from firstName and lastName.
        return PlayableAssetNarrator(
            id,
            displayName,
            firstName,
            lastName,
            title,
            bio
        )
    }
}
