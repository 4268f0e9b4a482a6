/*
 * Describes one configurable setting of a content item as an InterfaceEntity: its configuration
 * type, title, default value and list of selectable options.
 */
package com.dravivan.android.contentinfo.room.entity

import com.dravivan.android.core.common.content.primavista.InterfaceEntity

data class PlayableAssetConfigDb(
    val id: String,
    val contentId: String,
    val configurationType: String,
    val title: String,
    val optionSet: List<PlayableAssetConfigOptionDb>,
    val defaultValue: String
) : InterfaceEntity
