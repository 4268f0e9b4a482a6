/*
 * Holds a narrator's identity and profile text and maps it to its database entity.
 */
package com.dravivan.android.common.content.primavista.model.playback

import com.dravivan.android.contentinfo.room.entity.PlayableAssetNarratorDb
import com.dravivan.android.core.common.base.mapper.DatabaseMapper

data class PlayableAssetNarrator(
    val id: Int,
    val displayName: String,
    val firstName: String,
    val lastName: String,
    val title: String,
    val bio: String
) : DatabaseMapper<PlayableAssetNarratorDb> {
    /**
     * All six non-null values are passed by position, so their order must match the
     * PlayableAssetNarratorDb constructor.
     */
    override fun toDatabaseObject(): PlayableAssetNarratorDb = PlayableAssetNarratorDb(
        id, displayName, firstName, lastName, title, bio
    )
}
