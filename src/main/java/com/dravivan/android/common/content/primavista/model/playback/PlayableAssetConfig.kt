/*
 * Describes one playback configuration option, with its choices and default value, and converts it
 * to a database entity.
 */
package com.dravivan.android.common.content.primavista.model.playback

import com.dravivan.android.contentinfo.room.entity.PlayableAssetConfigDb
import com.dravivan.android.core.common.base.mapper.toDatabaseObjects
import com.dravivan.android.core.common.content.primavista.InterfaceDomain

data class PlayableAssetConfig(
        val id: String,
        val configurationType: String,
        val title: String,
        val optionSet: List<PlayableAssetConfigOption>,
        val defaultValue: String) : InterfaceDomain {

    /**
     * The second argument is always the literal "0" rather than a field of this object, and the
     * option list is converted element by element.
     */
    override fun toDatabaseObject() = PlayableAssetConfigDb(
            id,
            "0",
            configurationType,
            title,
            optionSet.toDatabaseObjects(),
            defaultValue
    )
}
