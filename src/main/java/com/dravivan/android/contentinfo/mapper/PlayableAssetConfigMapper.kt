/*
 * Converts a stored playable asset configuration and its options into domain objects, with the
 * config overload sending each stored option through the option overload.
 */
package com.dravivan.android.contentinfo.mapper

import com.dravivan.android.common.content.primavista.model.playback.PlayableAssetConfig
import com.dravivan.android.common.content.primavista.model.playback.PlayableAssetConfigOption
import com.dravivan.android.contentinfo.room.entity.PlayableAssetConfigDb
import com.dravivan.android.contentinfo.room.entity.PlayableAssetConfigOptionDb

class PlayableAssetConfigMapper {

    /**
     * Options keep the order of the stored optionSet, and an empty set gives an empty list.
     * defaultValue is copied as stored, with no reference to the options.
     */
    fun toDomainObject(playableAssetConfigDb: PlayableAssetConfigDb): PlayableAssetConfig {
        return PlayableAssetConfig(
            id = playableAssetConfigDb.id,
            configurationType = playableAssetConfigDb.configurationType,
            title = playableAssetConfigDb.title,
            optionSet = playableAssetConfigDb.optionSet.map {
                toDomainObject(it)
            },
            defaultValue = playableAssetConfigDb.defaultValue
        )
    }

    /**
     * Copies one option's value, titles, description and image id with no defaults.
     */
    fun toDomainObject(playableAssetConfigOptionDb: PlayableAssetConfigOptionDb): PlayableAssetConfigOption {
        return PlayableAssetConfigOption(
            optionValue = playableAssetConfigOptionDb.optionValue,
            optionTitle = playableAssetConfigOptionDb.optionTitle,
            optionAccessibilityTitle = playableAssetConfigOptionDb.optionAccessibilityTitle,
            optionDescription = playableAssetConfigOptionDb.optionDescription,
            optionImageMediaId = playableAssetConfigOptionDb.optionImageMediaId
        )
    }
}
