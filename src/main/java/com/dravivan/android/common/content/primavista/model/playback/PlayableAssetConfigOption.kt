/*
 * Holds one selectable playback configuration option and converts it to its database entity
 * through the DatabaseMapper contract.
 */
package com.dravivan.android.common.content.primavista.model.playback

import com.dravivan.android.contentinfo.room.entity.PlayableAssetConfigOptionDb
import com.dravivan.android.core.common.base.mapper.DatabaseMapper

data class PlayableAssetConfigOption(
    val optionValue: String,
    val optionTitle: String,
    val optionAccessibilityTitle: String,
    val optionDescription: String?,
    val optionImageMediaId: Int?
) : DatabaseMapper<PlayableAssetConfigOptionDb> {
    override fun toDatabaseObject(): PlayableAssetConfigOptionDb {
        // Arguments are passed by position, so their order must match the
        // PlayableAssetConfigOptionDb constructor. A null description or image media id is passed
        // through as null.
        return PlayableAssetConfigOptionDb(
            optionValue, optionTitle, optionAccessibilityTitle, optionDescription, optionImageMediaId
        )
    }
}
